package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Stands for material3's Text in the code's form (eighteen parameters, colours packed): hands the
 * text, modifier, colour and style on. Bits 2, 4 and 1 << 17 of defaults leave modifier, colour
 * and style at material3's defaults; the other parameters always are.
 */
public final class TextComposables {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialCalls.text(text, (defaults & 2) != 0 ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? ColorUtils.unspecified : color, (defaults & 0x20000) != 0 ? null : style, composer, 0);
    }
}
