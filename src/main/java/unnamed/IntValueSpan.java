/*
 * Span that carries one int value, fixed at construction.
 */
package unnamed;

public final class IntValueSpan extends BaseSpan {
    public final int value;

    public IntValueSpan(int value) {
        this.value = value;
    }
}
