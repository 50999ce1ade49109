/*
 * A ValuesBuilder created by passing 1 to its constructor.
 */
package unnamed;

public final class OneTimeWrapper extends ValuesBuilder {
    public OneTimeWrapper(Object obj) {
        super(1);
    }
}
