/*
 * Shows a menu as a popup anchored to a view, picking one of two popup implementations by screen
 * size. getOrCreatePopup builds the popup lazily on first use and copies in the menu, anchor,
 * callback, focusability and gravity held in fields, so those fields must be set before that first
 * call to take effect. showAt reuses the cached popup, can position it and its epicenter from an
 * offset, then shows it. dismiss drops the cached popup, so the next showAt builds a fresh one,
 * and then notifies the outside listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopup {

    public final Context context;

    public final MenuModel anchorRoot;

    public View anchorView;

    public final boolean isOverlapAnchor;

    public final int gravityOffset;

    public MenuCallback popupCallback;

    public PopupWindow.OnDismissListener onDismissListener;

    public MenuPopup popupImpl;

    public boolean isFocusable;

    /**
     * Starting gravity: it is copied into the popup when the popup is created, and showAt resolves
     * it against the anchor's layout direction.
     */
    public int gravity = 8388611;

    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);

    public AnchoredPopup(Context context, MenuModel menu, View view, boolean overlap, int offset, int i2) {
        this.context = context;
        this.anchorRoot = menu;
        this.anchorView = view;
        this.isOverlapAnchor = overlap;
        this.gravityOffset = offset;
    }

    public final MenuPopup getOrCreatePopup() {
        if (this.popupImpl == null) {
            Context context = this.context;
            // The smaller side of the real display size in pixels is compared with a dimension
            // resource, so rotating the device does not change the choice.
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            MenuPopup popup;
            // Wide screens get the cascading variant.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131099670)) {
                popup = new CascadingPopup(context, this.anchorView, this.gravityOffset, this.isOverlapAnchor);
            } else {
                popup = new StandardPopup(this.context, this.anchorRoot, this.anchorView, this.gravityOffset, this.isOverlapAnchor);
            }
            popup.addMenu(this.anchorRoot);
            popup.setOnDismissListener(this.internalDismissListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.popupCallback);
            popup.setFocusable(this.isFocusable);
            popup.setGravity(this.gravity);
            this.popupImpl = popup;
        }
        return this.popupImpl;
    }

    public final boolean isShowing() {
        ShowablePopup popup = this.popupImpl;
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        // Cleared before the listener runs, so a listener that calls isShowing sees false.
        this.popupImpl = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * With gravityCheck false the offsets are ignored and the popup shows at its default
     * placement; z2 only controls whether the title is shown.
     */
    public final void showAt(int i, int i2, boolean gravityCheck, boolean z2) {
        MenuPopup orCreatePopup = getOrCreatePopup();
        orCreatePopup.setShowTitle(z2);
        if (gravityCheck) {
            // When the resolved horizontal gravity bits equal 5, the x offset is moved left by the
            // anchor width before it is applied.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            orCreatePopup.setHorizontalOffset(i);
            orCreatePopup.setVerticalOffset(i2);
            // Half of 48 dp in pixels: at density 2.0 this is 48, so an offset of (100, 200) gives
            // epicenter bounds (52, 152, 148, 248).
            int dimension = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            orCreatePopup.epicenterBounds = new Rect(i - dimension, i2 - dimension, i + dimension, i2 + dimension);
        }
        orCreatePopup.show();
    }
}
