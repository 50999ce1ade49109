/*
 * Computes how far a scroll delta passes a limit: zero unless the move reaches the limit in the
 * delta's direction, otherwise the smaller in magnitude of delta and the overshoot.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public interface BoundedScroll {
    public static final BringIntoViewSpec.Companion helper = BringIntoViewSpec.Companion;

    public default float clampDelta(float delta, float offset, float limit) {
        float target = offset + delta;
        if ((delta >= 0.0f || target <= limit) && (delta < 0.0f || target > limit)) {
            float absDelta = Math.abs(delta);
            float overshoot = target - limit;
            // Example: offset 90, delta 20, limit 100 gives target 110 and overshoot 10, so 10 is
            // returned.
            if (absDelta < Math.abs(overshoot)) {
                return delta;
            }
            return overshoot;
        }
        return 0.0f;
    }
}
