/*
 * Converts the Android capture Rect to IntBounds, runs captureScroll on the session, and passes
 * the result back as an Android Rect to onComplete.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

internal fun onScrollCaptureSearchContinuation(
    controller: ScrollCaptureController,
    session: ScrollCaptureSession,
    captureAreaRect: Rect,
    onComplete: Consumer<Rect>,
): suspend TaskScope.() -> Unit = {
    val rect = IntBounds(captureAreaRect.left, captureAreaRect.top, captureAreaRect.right, captureAreaRect.bottom)
    val captured = ScrollCaptureController.captureScroll(controller, session, rect)
    onComplete.accept(RectConversions.toAndroidRect(captured))
}
