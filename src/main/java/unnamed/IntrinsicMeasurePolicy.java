package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/**
 * The intrinsic queries report a size for the given children without running measure.
 */
public interface IntrinsicMeasurePolicy {
    int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i);

    MeasureResult measure(MeasureScope context, List list, long j);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i);
}
