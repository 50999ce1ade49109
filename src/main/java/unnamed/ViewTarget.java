/*
 * Target bound to one View given at construction, with a separate mutable cachedView field.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends TargetBase {
    public final View view;
    public View cachedView;

    public ViewTarget(View view) {
        this.view = view;
    }
}
