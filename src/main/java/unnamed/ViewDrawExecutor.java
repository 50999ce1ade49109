/*
 * Executor that runs a submitted runnable during the next draw of the activity's decor view,
 * through a draw listener on the view tree. execute stores the runnable. If the listener is
 * attached, it then forces a redraw; if not, it posts an IndexedRunnable for the next animation
 * frame. onDraw runs and clears the pending runnable. The listener is removed once the activity's
 * FullyDrawnTracker has reported, or once a draw with nothing pending comes more than 10 seconds
 * after construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ViewDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public final long deadline;
    public Runnable pendingAction;
    /**
     * True while this listener is registered; onDraw clears it before posting the removal.
     */
    public boolean scheduled;

    public ViewDrawExecutor(HostActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachTo(View view) {
        if (!this.scheduled) {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        ObfuscatedToolkit.checkParameterNotNull(runnable, "runnable");
        // Only one runnable is held, so a second execute before the next draw replaces the first.
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        ObfuscatedToolkit.throwIfNullNamed(decorView, "getDecorView(...)");
        if (this.scheduled) {
            // invalidate is only valid on the main thread, so other threads use postInvalidate.
            if (ObfuscatedToolkit.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new IndexedRunnable(3, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            FullyDrawnTracker tracker = (FullyDrawnTracker) this.activity.drawTracker.getValue();
            boolean reported;
            synchronized (tracker.lock) {
                reported = tracker.reported;
            }
            if (reported) {
                this.scheduled = false;
                // The removal is posted rather than done here, because a draw listener cannot be
                // removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.scheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
