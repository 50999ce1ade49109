/*
 * A shared singleton that reports whether a view currently shows its layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker instance = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShown(View view) {
        return view.isShowingLayoutBounds();
    }
}
