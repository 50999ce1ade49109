package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.AmPmMarker;
import kotlinx.datetime.format.TimeFieldContainer;

/**
 * Property accessor for amPm on kotlinx-datetime's TimeFieldContainer. get and set cast the holder, so any other type throws
 * ClassCastException.
 */
public final class AmPmProperty extends MutablePropertyReference1Impl {
    public static final int zero;

    static {
        zero = 0;
        new AmPmProperty(TimeFieldContainer.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
    }

    @Override
    public final Object get(Object holder) {
        return ((TimeFieldContainer) holder).getAmPm();
    }

    @Override
    public final void set(Object holder, Object value) {
        ((TimeFieldContainer) holder).setAmPm((AmPmMarker) value);
    }

    public AmPmProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
