/*
 * Exposes Compose's default TextStyle as a static field, read once when the class is first
 * initialized.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final TextStyle defaultStyle;

    static {
        TextStyle defaultTextStyle = TextStyle.Companion.getDefault();
        // defaultStyle is the same instance as TextStyle.Default.
        defaultStyle = defaultTextStyle;
    }
}
