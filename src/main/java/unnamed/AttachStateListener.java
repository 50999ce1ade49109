/*
 * Reacts to a view attaching to or leaving a window, with the integer kind choosing which target
 * is acted on and how. Kind 0 keeps a holder's component callbacks registered with the application
 * context only while the view is attached, and the holder's flag makes each register or unregister
 * happen once per state change. Kinds 1 and 2 remove a popup's global layout listener on detach.
 * Kind 3 disposes a composed view unless an ancestor is tagged as saveable, and any other kind
 * hands the detach to a logger. The target must have the type its kind expects, or the cast
 * throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks. Only 0 acts on attach. On detach, 0 to 3 each have
     * their own handling and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind passed to the
     * constructor.
     */
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onViewAttached(View view) {}

    private final void onViewDetached(View view) {}

    private final void onViewRebound(View view) {}

    private final void onViewRecycled(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationCallbackHolder holder = (ConfigurationCallbackHolder) this.target;
                Context context = view.getContext();
                // The flag stops the same callbacks being registered twice when attach is reported
                // again without a detach in between.
                if (!holder.callbacksRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.componentCallbacks);
                    holder.callbacksRegistered = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationCallbackHolder holder = (ConfigurationCallbackHolder) this.target;
                Context context = view.getContext();
                if (holder.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.componentCallbacks);
                    holder.callbacksRegistered = false;
                    return;
                }
                return;
            case 1:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ViewTreeObserver observer = cascadingPopup.treeObserver;
                if (observer != null) {
                    // A dead observer can't take listener removals, so a live one is fetched from
                    // the view before the listener is removed.
                    if (!observer.isAlive()) {
                        cascadingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.globalLayoutListener);
                }
                // The listener unregisters itself, so this cleanup runs at most once for the view.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                StandardPopup standardPopup = (StandardPopup) this.target;
                ViewTreeObserver popupObserver = standardPopup.treeObserver;
                if (popupObserver != null) {
                    if (!popupObserver.isAlive()) {
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                ComposeHostView composeView = (ComposeHostView) this.target;
                ViewParent parent = composeView.getParent();
                ParentLookup parentLookup = ParentLookup.PARENT;
                // Walks the ancestors upward from the direct parent. With no parent the walk is
                // empty and the view is disposed.
                Iterator it = (parent == null ? EmptySequence.INSTANCE : new GeneratedSequence(2, parentLookup, new SeedLambda(21, parent))).iterator();
                // true once an ancestor is tagged as holding saveable state
                boolean inSaveableTree = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (next instanceof View) {
                        View ancestor = (View) next;
                        ObfuscatedToolkit.checkParameterNotNull(ancestor, "<this>");
                        Object tag = ancestor.getTag(com.google.android.apps.fitness.R.id.compose_view_saveable_id_tag);
                        Boolean saveableFlag = tag instanceof Boolean ? (Boolean) tag : null;
                        // An ancestor without a Boolean tag leaves the flag as it was. Only a tag
                        // of true ends the walk.
                        if (saveableFlag != null) {
                            inSaveableTree = saveableFlag.booleanValue();
                        }
                        if (inSaveableTree) {
                            inSaveableTree = true;
                            break;
                        }
                    }
                }
                // Disposal is skipped only when some ancestor's tag is true, so content marked
                // saveable outlives the detach.
                if (!inSaveableTree) {
                    composeView.dispose();
                    return;
                }
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                ((ExceptionLogger) this.target).handleDetach(null);
                return;
        }
    }
}
