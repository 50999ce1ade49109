/*
 * A clickable span that, on click, asks its owning accessibility node to perform the stored action
 * id, with a Bundle carrying this span's id under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat owner;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat owner, int actionId) {
        this.spanId = spanId;
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View host) {
        Bundle args = new Bundle();
        // The host view passed to onClick is ignored; only spanId tells the action which span was
        // clicked.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.performAction(this.actionId, args);
    }
}
