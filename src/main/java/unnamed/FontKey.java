/*
 * Key that wraps a single font. Two keys are equal when their fonts are equal, the hash is the
 * font's hash times 31, and toString always reports a null loader key.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final Font font;

    public FontKey(Font font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FontKey) {
                FontKey fontKey = (FontKey) o;
                if (
                    Intrinsics.areEqual(
                        this.font, fontKey.font
                    )
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Traced: a font hash of 2 gives 62.
        return this.font.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
