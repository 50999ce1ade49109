package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Stands for Compose geometry's toStringAsFixed(1), as Offset.toString prints its parts. */
public final class NumberFormatting {
    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
