package unnamed;

import java.io.IOException;

public final class PaddedIntFormatter implements FieldFormatter {
    public final ValueGetter valueProvider;
    public final int digits;
    public final int offset;

    public PaddedIntFormatter(ValueGetter valueProvider, int digits, int offset) {
        this.valueProvider = valueProvider;
        this.digits = digits;
        this.offset = offset;
    }

    @Override
    public final void format(Object source, StringBuilder buf, boolean isCompact) throws IOException {
        int value = ((Number) this.valueProvider.get(source)).intValue();
        // digits must be a valid index into POWERS_OF_TEN.
        int limit = MathTables.POWERS_OF_TEN[this.digits];
        int valueAbs = value - this.offset;
        if (valueAbs < 0 || valueAbs >= limit) {
            if (value >= 0) {
                buf.append((CharSequence) "+");
            }
            buf.append((CharSequence) String.valueOf(value));
            return;
        }
        String valueStr = String.valueOf(value % limit);
        CharSequence[] parts = {TextRepeater.repeat(Math.max(0, this.digits - valueStr.length()), "0"), valueStr};
        for (int index = 0; index < 2; index++) {
            buf.append(parts[index]);
        }
    }
}
