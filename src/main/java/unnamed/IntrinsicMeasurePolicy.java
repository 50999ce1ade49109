package unnamed;

import java.util.List;

/**
 * The intrinsic queries report a size for the given children without running measure.
 */
public interface IntrinsicMeasurePolicy {
    int minIntrinsicWidth(IntrinsicScope scope, List list, int i);

    int maxIntrinsicWidth(IntrinsicScope scope, List list, int i);

    MeasureOutcome measure(MeasureContext context, List list, long j);

    int minIntrinsicHeight(IntrinsicScope scope, List list, int i);

    int maxIntrinsicHeight(IntrinsicScope scope, List list, int i);
}
