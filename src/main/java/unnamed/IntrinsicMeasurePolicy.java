/*
 * Compose layout contract: measure places children under packed constraints, and each intrinsic
 * query returns a size along one axis given the size along the other, such as a width for a given
 * height.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    MeasureResult measure(MeasureScope context, List measurables, long constraints);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
