/*
 * Drives the icon-pack screens end to end under Robolectric. The test opens Icon packs from the
 * More menu, answers the document picker with two registered SVG content URIs, then names and
 * saves the pack. It then reads the stored pack back through IconPackRepository, draws one icon
 * through ImageUriResolver, and deletes the pack in the UI. Native graphics mode is set so the
 * decoded bitmap has real pixels to check. The input streams must be registered before the picker
 * result is delivered, because delivering the result makes the import read them.
 */
package io.github.quanolix.sukko.core.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.*

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconPacksSceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Each SVG is a 24 x 24 viewBox filled entirely with red, so any drawn pixel, including the
    // centre one checked later, should be Color.RED. The id only makes the two documents differ.
    private fun svg(id: String) =
        "<svg xmlns='http://www.w3.org/2000/svg' id='$id' viewBox='0 0 24 24'><rect width='24' height='24' fill='#ff0000'/></svg>"

    @Test
    fun pickedSvgsAreImportedAsAPackWhoseIconsDrawAndThePackIsDeleted() {
        val activity = rule.activity
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Icon packs").performClick()
        rule.onNodeWithText("Import").performClick()
        val uris = listOf("star.svg", "home.svg").map { name ->
            Uri.parse("content://test/$name").also { shadowOf(activity.contentResolver).registerInputStream(it, svg(name).byteInputStream()) }
        }
        // Clicking Import launched a picker for a result, which Robolectric records. Its intent is
        // passed back to receiveResult so the result is routed to that same launcher.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Both URIs go into ClipData, the form a multi-select open-document result takes, rather
        // than into Intent.data.
        val clip = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        rule.onNode(hasSetTextAction()).performTextReplacement("Line")
        rule.onNodeWithText("Save").performClick()
        // The saved pack is listed with its icon names joined as "home, star", in that order
        // although star was picked first. Waiting for that text shows the import has finished.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("home, star").fetchSemanticsNodes().isNotEmpty() }

        // An image layer's icon from the pack is drawn by AndroidSVG at the icon's size.
        val filesDir = activity.filesDir.toOkioPath()
        val repository = IconPackRepository(HomeViewModel.database(activity).iconPackDao, filesDir)
        // single() fails the test if the import stored no pack or more than one.
        val pack = runBlocking { repository.getCustomIconPacks().first() }.single()
        val images = ImageUriResolver(MediaSessionHolder(activity), ImageUriProvider(NetworkModule(), filesDir), filesDir)
        // The second icon path of the pack is drawn. Both icons are the same red square, so the
        // index does not change the expected pixels. The !! turns an unresolvable source (null)
        // into a failure.
        val bitmap = runBlocking { images.loadBitmap(images.resolve(FileUri(repository.icons(pack)[1]))!!) }
        // A 24 x 24 viewBox drawn at the icon's own size gives a 24 x 24 bitmap whose centre (12,
        // 12) is red.
        assertEquals(listOf(24, 24, Color.RED), listOf(bitmap.width, bitmap.height, bitmap.getPixel(12, 12)))

        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Line").fetchSemanticsNodes().isEmpty() }
        // Deleting in the UI must also remove the pack's directory under filesDir, not only its
        // list entry.
        assertEquals(false, pack.directory(filesDir).toFile().exists())
    }
}
