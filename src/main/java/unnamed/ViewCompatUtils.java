/*
 * View helpers for accessibility, pane titles and insets animations. getViewHelper lazily creates
 * a weak map and caches one ViewHelper per view. setPaneTitle registers or removes one shared
 * AttachStateListener on the view and records the view's visibility in that listener's map.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static final AttachStateListener attachStateListener = new AttachStateListener();
    /**
     * Created on first use; weak keys let a view be collected without its entry being removed by
     * hand.
     */
    public static WeakHashMap helpers = null;

    public static ViewHelper getViewHelper(View view) {
        if (helpers == null) {
            helpers = new WeakHashMap();
        }
        ViewHelper viewHelper = (ViewHelper) helpers.get(view);
        if (viewHelper != null) {
            return viewHelper;
        }
        ViewHelper newHelper = new ViewHelper(view);
        helpers.put(view, newHelper);
        return newHelper;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // Passing null while the view holds a DelegateMarker installs an empty
        // AccessibilityDelegateCompat instead of null.
        if (accessibilityDelegateCompat == null && (ViewCompatDelegates.getDelegate(view) instanceof DelegateMarker)) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        // Importance 0, the automatic setting, is raised to 1 so that the view is reported to
        // accessibility services.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(accessibilityDelegateCompat == null ? null : accessibilityDelegateCompat.frameworkDelegate);
    }

    public static void setPaneTitle(View view, CharSequence charSequence) {
        PaneTitleHelper.setTitle(view, charSequence);
        AttachStateListener listener = attachStateListener;
        if (charSequence != null) {
            // Visible means the view is shown and its window visibility is 0, the VISIBLE
            // constant.
            listener.visibleMap.put(view, Boolean.valueOf(view.isShown() && view.getWindowVisibility() == 0));
            view.addOnAttachStateChangeListener(listener);
            // The global layout listener is added only if the view is attached at this moment.
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return;
            }
            return;
        }
        // A null title unregisters both listeners and drops the view from the visibility map.
        listener.visibleMap.remove(view);
        view.removeOnAttachStateChangeListener(listener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCallbackCompat windowInsetsAnimationCallbackCompat) {
        // A null callback clears the platform callback; any other callback is wrapped for the
        // framework API.
        view.setWindowInsetsAnimationCallback(windowInsetsAnimationCallbackCompat != null ? new WindowInsetsAnimationCompatWrapper(windowInsetsAnimationCallbackCompat) : null);
    }
}
