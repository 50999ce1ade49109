package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stands for material3's Icon (an ImageVector, the tint packed); bit 4 of defaults leaves the modifier out. */
public final class IconComposables {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        MaterialCalls.icon(imageVector, contentDescription, (defaults & 4) != 0 ? Modifier.Companion : modifier, tint, composer, 0);
    }
}
