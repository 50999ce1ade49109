/*
 * Reacts to lifecycle events of the host activity, and the kind given at construction picks one of
 * two behaviours. Kind 0 cancels pending input events on the decor view when the activity stops.
 * Any other kind acts on destroy: it drops the tracked context, clears the value store unless the
 * activity is changing configuration, and detaches the draw-completion watcher.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements StateChangeObserver {
    public final int kind;
    public final ComponentHostActivity host;

    public ActivityLifecycleObserver(ComponentHostActivity tp, int i) {
        this.kind = i;
        this.host = tp;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int i = this.kind;
        ComponentHostActivity tp = this.host;
        switch (i) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = tp.getWindow();
                    // With no window the method returns at once, and peekDecorView gives null when
                    // no decor view has been created, so in both cases nothing is cancelled.
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    } else return;
                }
                break;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    tp.contextTracker.context = null;
                    // The store survives a configuration change and is cleared only when the
                    // activity is destroyed without being recreated.
                    if (!tp.isChangingConfigurations()) {
                        tp.getValueStore().clear();
                    }
                    DrawCompletionWatcher watcher = tp.drawWatcher;
                    Activity activity = watcher.activity;
                    // The posted callback and the draw listener are both removed, so the decor
                    // view keeps no reference to the watcher after destroy.
                    activity.getWindow().getDecorView().removeCallbacks(watcher);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(watcher);
                }
                break;
        }
    }
}
