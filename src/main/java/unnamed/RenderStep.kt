package unnamed

import android.app.Presentation
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.display.DisplayManager
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnAttach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Draws [content] with Compose, off screen, into a bitmap of [size] (in dp). Compose composes only
 * into a view attached to a window, so the content is shown in a Presentation on a private virtual
 * display of that size (an app may show one without an activity), laid out at the size, drawn
 * into the bitmap, and the display released.
 */
class RenderStep(
    private val context: Context,
    private val size: Size,
    private val content: @Composable () -> Unit,
) {
    suspend fun render(): RenderResult = withContext(Dispatchers.Main) {
        val metrics = context.resources.displayMetrics
        val width = (size.width * metrics.density).roundToInt()
        val height = (size.height * metrics.density).roundToInt()
        val display = context.getSystemService(DisplayManager::class.java)!!
            .createVirtualDisplay("RenderStep", width, height, metrics.densityDpi, null, 0)
        val owner = ViewOwner()
        val presentation = Presentation(context, display.display)
        try {
            val view = ComposeView(presentation.context)
            view.setViewTreeLifecycleOwner(owner)
            view.setViewTreeSavedStateRegistryOwner(owner)
            view.setContent(content)
            presentation.setContentView(view)
            presentation.show()
            // The window attaches the view (and so composes the content) on its first traversal.
            suspendCancellableCoroutine { attached -> view.doOnAttach { attached.resume(Unit) } }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            RenderResult(bitmap.asImageBitmap())
        } finally {
            presentation.dismiss()
            owner.lifecycle.currentState = Lifecycle.State.DESTROYED
            display.release()
        }
    }

    /** The lifecycle and saved state that Compose asks of the view it composes into. */
    private class ViewOwner : SavedStateRegistryOwner {
        override val lifecycle = LifecycleRegistry(this)
        private val savedState = SavedStateRegistryController.create(this)
        override val savedStateRegistry get() = savedState.savedStateRegistry

        init {
            savedState.performRestore(null)
            lifecycle.currentState = Lifecycle.State.RESUMED
        }
    }
}
