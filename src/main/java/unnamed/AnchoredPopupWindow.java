/*
 * A final PopupWindow subclass that only forwards all four construction arguments to the
 * platform's four-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AnchoredPopupWindow extends PopupWindow {
    public AnchoredPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
