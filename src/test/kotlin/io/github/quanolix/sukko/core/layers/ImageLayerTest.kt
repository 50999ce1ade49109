/*
 * Checks image layers: decoding with defaults, encode and decode round trips, drawing a picture
 * from a file URI, and failures. Each test writes a real PNG, or a text file with a .png name,
 * into the cache directory and puts its file URI into a two-layer widget JSON. The widget is drawn
 * through drawWidget with a real ImageUriResolver, so the pictures are loaded from disk.
 */
package io.github.quanolix.sukko.core.layers

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.geometry.Size
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.serialization.MissingFieldException
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import unnamed.AppJson
import unnamed.ColdHeightModifier
import unnamed.ColdImageLayer
import unnamed.ColorTint
import unnamed.FitScaleSource
import unnamed.GalleryImageUriSource
import unnamed.ImageUriProvider
import unnamed.ImageUriResolver
import unnamed.MediaSessionHolder
import unnamed.NetworkModule
import unnamed.ScriptableDp
import unnamed.WidgetDataSerializer

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLayerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val model = "io.github.quanolix.sukko.core.model"
    /**
     * Built from a media session holder, a URI provider that uses a network module and caches in
     * cacheDir, and the files directory.
     */
    private val images = ImageUriResolver(
        MediaSessionHolder(context), ImageUriProvider(NetworkModule(), context.cacheDir.toOkioPath()), context.filesDir.toOkioPath(),
    )

    private fun file(name: String, write: (File) -> Unit) = File(context.cacheDir, name).also(write).let { Uri.fromFile(it).toString() }

    // A red picture shown as it is, and again 20 dp to the right tinted blue, both 10 dp high.
    private fun widget(uri: String): String {
        // The same gallery source is used by both layers.
        val source = """{"type":"$model.basic.ImageUriSource.Gallery","imageUri":"$uri"}"""
        // Both layers are 10 dp high; the second is also moved 20 dp right and tinted blue.
        val height = """{"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":1,"height":{"type":"$model.basic.ScriptableDp.Constant","value":10.0}}"""
        return """{"appWidgetId":3,"layers":[
        {"type":"$model.layer.ColdImageLayer","id":1,"widgetModifiers":[$height],"imageUriSource":$source,
         "contentScale":{"type":"io.github.appmaker.sukko.core.model.layer.ContentScaleSource.FillBounds"}},
        {"type":"$model.layer.ColdImageLayer","id":2,"widgetModifiers":[$height,
          {"type":"io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier","id":2,"x":{"type":"$model.basic.ScriptableDp.Constant","value":20.0}}],
         "imageUriSource":$source,"tint":{"type":"unnamed.ColorTint","color":${Color.BLUE}}}]}"""
    }

    private fun decode(text: String) = AppJson.decodeFromString(WidgetDataSerializer.INSTANCE, text)

    /**
     * Drawn at 40 × 20 dp with the image resolver and no scripts.
     */
    private fun draw(json: String) = drawWidget(context, Size(40f, 20f), decode(json), null, images)

    @Test
    fun imageLayersDecodeRoundTripAndDrawTheirPicture() {
        // A 4 × 4 picture, all red, saved as PNG so the layers have real pixels to show.
        val red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val json = widget(file("red.png") { red.compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) })
        val widget = decode(json)
        // The decoded widget must equal itself after one encode and decode.
        assertEquals(widget, decode(AppJson.encodeToString(WidgetDataSerializer.INSTANCE, widget)))
        // A layer given only its id takes the defaults: 146 dp high, fitted, untinted, no picture yet.
        val bare = decode("""{"appWidgetId":1,"layers":[{"type":"$model.layer.ColdImageLayer","id":5}]}""").getLayerById(5) as ColdImageLayer
        assertEquals(listOf(ColdHeightModifier(0, ScriptableDp.Constant(146f))), bare.widgetModifiers)
        assertEquals(listOf(GalleryImageUriSource(null), FitScaleSource, ColorTint(null)), listOf(bare.imageUriSource, bare.contentScale, bare.tint))

        // Each layer's bounds, in pixels, come back in the WidgetSize.
        val (size, bitmap) = draw(json)
        val first = size.boundsById[1]!!.center
        val second = size.boundsById[2]!!.center
        // The first layer keeps the picture's red; the second, 20 dp to the right, is tinted blue.
        assertEquals(Color.RED, bitmap.getPixel(first.x.toInt(), first.y.toInt()))
        assertEquals(Color.BLUE, bitmap.getPixel(second.x.toInt(), second.y.toInt()))
    }

    @Test
    fun errorPaths() {
        // An image layer without an id can't be decoded.
        assertThrows(MissingFieldException::class.java) {
            decode("""{"appWidgetId":1,"layers":[{"type":"$model.layer.ColdImageLayer","name":"no id"}]}""")
        }
        // The file has a .png name but holds text, so it can't be decoded as a picture.
        val notAnImage = file("notes.png") { it.writeText("not a picture") }
        // The layer fails before its first value, and so does the drawing.
        assertThrows(NoSuchElementException::class.java) { draw(widget(notAnImage)) }
    }
}
