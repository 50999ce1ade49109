/*
 * Wraps one packed ARGB int; the no-argument constructor passes -256.
 */
package unnamed;

public final class ColorValue extends ValueBase {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }

    public ColorValue() {
        this(-256);
    }
}
