/*
 * Supplies, through instance, a shared StringHolder whose code is 2 and whose value is null.
 */
package unnamed;

public final class NullStringHolder extends StringHolder {
    public static final NullStringHolder instance;

    static {
        instance = new NullStringHolder(2, null);
    }

    public NullStringHolder(final int code, final String value) {
        super(code, value);
    }
}
