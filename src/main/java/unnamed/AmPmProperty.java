package unnamed;

/**
 * Property accessor for amPm on AmPmHolder. get and set cast the holder, so any other type throws
 * ClassCastException.
 */
public final class AmPmProperty extends PropertyBase {
    public static final int zero;

    static {
        zero = 0;
        new AmPmProperty(AmPmHolder.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
    }

    @Override
    public final Object get(Object holder) {
        return ((AmPmHolder) holder).getAmPm();
    }

    @Override
    public final void set(Object holder, Object value) {
        ((AmPmHolder) holder).setAmPm((AmPmMarker) value);
    }

    public AmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
