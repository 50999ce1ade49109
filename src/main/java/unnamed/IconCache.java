package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Editor icons, each built on first use and kept here. */
public final class IconCache {
    public static ImageVector circleIcon;
    public static ImageVector densityMedium;
}
