/*
 * Writes an int taken from the source object into an Appendable as a fixed-width, zero-padded
 * number. The limit is 10 to the power digits, read from kotlinx-datetime's POWERS_OF_TEN. Values
 * whose distance from offset falls outside 0 to limit minus 1 are written in full instead, with a
 * plus sign when non-negative.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.datetime.internal.MathKt;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;

public final class PaddedIntFormatter implements FormatterStructure {
    public final Function1 valueProvider;
    public final int digits;
    public final int offset;

    public PaddedIntFormatter(Function1 valueProvider, int digits, int offset) {
        this.valueProvider = valueProvider;
        this.digits = digits;
        this.offset = offset;
    }

    @Override
    public final void format(Object source, Appendable appendable, boolean isCompact) {
        // kotlinx-datetime usually formats into a StringBuilder (buildString); any Appendable works here.
        try {
            int value = ((Number) this.valueProvider.invoke(source)).intValue();
            int limit = MathKt.getPOWERS_OF_TEN()[this.digits];
            int valueAbs = value - this.offset;
            // With digits 2, offset 0 and limit 100, 7 is written as "07", 123 as "+123" and -5 as
            // "-5".
            if (valueAbs < 0 || valueAbs >= limit) {
                if (value >= 0) {
                    appendable.append((CharSequence) "+");
                }
                appendable.append((CharSequence) String.valueOf(value));
                return;
            }
            String valueStr = String.valueOf(value % limit);
            CharSequence[] parts = {StringsKt.repeat("0", Math.max(0, this.digits - valueStr.length())), valueStr};
            for (int index = 0; index < 2; index++) {
                appendable.append(parts[index]);
            }
        } catch (IOException e) {
            // An IOException from the Appendable is rethrown unchecked because format declares no
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
