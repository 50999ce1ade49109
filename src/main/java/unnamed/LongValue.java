/*
 * Setting value that holds one immutable long.
 */
package unnamed;

public final class LongValue implements SettingValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
