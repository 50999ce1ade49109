/*
 * Exercises presets through the UI. A preset stored with backupWidgetFile is opened from the My
 * presets tab, renamed, exported to a zip through a create-document picker, and deleted; the zip
 * is then picked back in through Import preset and its decoded data compared with what was stored.
 * pickZip is the shared import step: it opens the picker from the More menu and answers it with an
 * in-memory stream. A second test builds a zip whose image layer names an icon pack missing on the
 * device and checks that the chosen installed pack replaces it. A third feeds bytes that are not a
 * zip.
 */
package io.github.quanolix.sukko.core.ui

import android.app.Activity
import android.content.Intent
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
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(AndroidJUnit4::class)
class PresetSceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPresetOpensFromTheHomeTabAndIsRenamedExportedAndDeleted() {
        val activity = rule.activity
        // The repository from presetSceneState seeds and later reads presets outside the UI.
        val state = presetSceneState(activity)
        // The preview file only needs to exist with some bytes; its text is not a real image.
        val preview = activity.cacheDir.resolve("shot.png").apply { writeText("png") }
        val layers = listOf<PreviewItem>(ColdBoxLayer(1, null, "Box", emptyList<Any>(), 0))
        // The seeded preset has id 0. The re-import at the end gets its own id, which is why the
        // final comparison takes imported.id.
        runBlocking { state.repository.backupWidgetFile(PresetData(0, "Clock", layers, Session()), preview.toOkioPath()) }

        rule.onNodeWithText("My presets").performClick()
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        rule.onNodeWithText("Rename").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Yours")
        rule.onNodeWithText("Save").performClick()
        waitForText("Yours")

        rule.onNodeWithText("Export").performClick()
        val zip = activity.cacheDir.resolve("picked.zip")
        val uri = Uri.parse("content://test/picked.zip")
        // The export writes through this supplier into a real cache file, so the zip can be opened
        // afterwards with ZipFile.
        shadowOf(activity.contentResolver).registerOutputStreamSupplier(uri) { zip.outputStream() }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // A non-zero length alone may catch the file mid-write. ZipFile only opens once the
        // archive is complete, and runCatching turns a failed open into another poll.
        rule.waitUntil(30_000) { zip.length() > 0 && runCatching { ZipFile(zip).close() }.isSuccess }
        val entries = ZipFile(zip).use { f -> f.entries().toList().map { it.name } }
        // The order of the entries is asserted as well: the preset JSON, then the schema version,
        // then the preview.
        assertEquals(listOf("widget_data_preset.json", "schema_version.txt", "preview.png"), entries)

        rule.onNodeWithText("Delete").performClick()
        // The empty-list text shows no preset remains before the import, so the one found
        // afterwards must come from the zip.
        waitForText("No presets yet")

        // The exported zip imported back: its scene lists the icon pack choices, the import opens the new preset.
        pickZip(Uri.parse("content://test/back.zip"), zip.readBytes())
        // Default is one of the icon pack choices the import scene lists; seeing it means the zip
        // was read.
        waitForText("Default")
        rule.onNodeWithText("Import").performClick()
        waitForText("Delete")
        val imported = runBlocking { state.repository.observeWidgetData().first() }.single()
        // The round trip keeps the new name Yours and the layers exactly; only the id comes from
        // the imported row.
        assertEquals(PresetData(imported.id, "Yours", layers, Session()), runBlocking { state.repository.findState(imported.id) })
    }

    // The stream is registered before receiveResult because delivering the result makes the app
    // read the URI.
    private fun pickZip(uri: Uri, bytes: ByteArray) {
        val activity = rule.activity
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Import preset").performClick()
        shadowOf(activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun anImportedPresetsIconImagesPointAtTheChosenInstalledIconPack() {
        val activity = rule.activity
        val svg = activity.cacheDir.resolve("star.svg").apply { writeText("<svg/>") }
        // Installs a pack named Mine holding one SVG file. The returned pack is the one the
        // imported layer must end up pointing at.
        val mine = runBlocking { IconPackRepository(HomeViewModel.database(activity).iconPackDao, activity.filesDir.toOkioPath()).importIconPack("Mine", listOf(svg.toOkioPath())) }
        // An image layer showing star.svg of a pack this device doesn't have (all else default).
        val icon = ColdImageLayer(1, null, null, null, null, null, FileUri(IconFile("star.svg", IconPack(99, "Old"))), null, null, 0x1B8)
        // The zip holds only widget_data_preset.json, with no schema version or preview. It is
        // encoded with the app's own AppJson so the layer types are written as the app reads them.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("widget_data_preset.json")); it.write(AppJson.encodeToString(PresetData.serializer(), PresetData(5, "Icons", listOf(icon), Session())).toByteArray()) }
        }
        pickZip(Uri.parse("content://test/icons.zip"), zip.toByteArray())
        // Mine appearing shows that the import scene lists installed packs as choices. Clicking it
        // selects the replacement for pack 99.
        waitForText("Mine")
        rule.onNodeWithText("Mine").performClick()
        rule.onNodeWithText("Import").performClick()
        waitForText("Delete")
        val repository = presetSceneState(activity).repository
        val imported = runBlocking { repository.findState(repository.observeWidgetData().first().single().id) }!!
        // Only the pack inside the IconFile changes; the file name star.svg is kept.
        assertEquals(FileUri(IconFile("star.svg", mine)), (imported.layers.single() as ColdImageLayer).imageUriSource)
    }

    @Test
    fun aPickedFileThatIsNoPresetZipShowsTheError() {
        // Plain text bytes cannot be read as a zip, and the scene reports this with its generic
        // error text.
        pickZip(Uri.parse("content://test/notes.zip"), "not a zip".toByteArray())
        waitForText("Something went wrong")
    }
}
