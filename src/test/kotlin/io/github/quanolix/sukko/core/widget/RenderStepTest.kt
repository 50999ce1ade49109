/*
 * Checks that RenderStep composes the given content off screen at a size in dp and returns an
 * image of it. The render runs on Dispatchers.Default while the test thread pumps the main looper
 * in 20 ms steps, since the drawing advances on that looper. Native graphics mode gives real
 * pixels to sample.
 */
package io.github.quanolix.sukko.core.widget

import android.graphics.Color
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.RenderStep

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RenderStepTest {
    @Test
    fun drawsItsContentOffScreenAtItsSize() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val d = context.resources.displayMetrics.density
        var bounds: Rect? = null
        // Size(40f, 20f) is in dp, so the bitmap should be 40 x 20 times the density, rounded.
        val step = RenderStep(context, Size(40f, 20f)) {
            Box {
                // A 10 dp red square padded 10 dp from the start spans x 10 to 20 dp and y 0 to 10
                // dp. At density 2 that is x 20 to 40 px.
                Box(Modifier.padding(start = 10.dp).size(10.dp).background(androidx.compose.ui.graphics.Color.Red)
                    .onGloballyPositioned { bounds = it.boundsInRoot() })
            }
        }
        // render is awaited on another dispatcher, not on this thread, because it needs the main
        // looper, which this thread must keep pumping.
        val rendering = CoroutineScope(Dispatchers.Default).async { step.render() }
        while (!rendering.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        val bitmap = runBlocking { rendering.await() }.toBitmap()
        assertEquals(Math.round(40 * d) to Math.round(20 * d), bitmap.width to bitmap.height)
        assertEquals(Rect(10 * d, 0f, 20 * d, 10 * d), bounds)
        // (15, 5) dp is the middle of the square. (30, 5) dp is the empty area to its right, which
        // stays transparent because nothing paints a background there.
        assertEquals(Color.RED, bitmap.getPixel((15 * d).toInt(), (5 * d).toInt()))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel((30 * d).toInt(), (5 * d).toInt()))
    }
}
