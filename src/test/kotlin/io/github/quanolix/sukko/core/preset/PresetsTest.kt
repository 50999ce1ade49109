/*
 * Drives presets end to end: a placed widget is saved as a preset, listed, renamed and deleted,
 * and a preset is exported to a zip that imports back as an equal preset. Each test instance has
 * one in-memory Room database. Widget rows go through its widget DAO, and presets go through a
 * WidgetDataRepository that PresetSaver, PresetExporter and ImportContext share. Export writes to
 * a content uri whose output goes to a real file, so the zip can be opened with ZipFile
 * afterwards. Font files used by text layers and text style globals are carried inside the zip and
 * written back to font storage on import.
 */
package io.github.quanolix.sukko.core.preset

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.core.database.SukkoDatabase
import java.io.FileNotFoundException
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import okio.Path.Companion.toOkioPath
import unnamed.*

@RunWith(AndroidJUnit4::class)
class PresetsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, SukkoDatabase::class.java).build()
    private val repository = WidgetDataRepository(db.presetDao, context, FileStore())
    // Exports presets found through the same repository the tests store them in.
    private val exporter = PresetExporter(context, repository)
    // The importer gets the font import function of a repository over the app's font storage, the
    // same storage the test writes fonts to.
    private val importer = ImportContext(context, repository, FontFilesRepository(context.fontStorage())::importFontFiles)
    // Globals with one colour item, so saved and exported presets carry non-empty globals to
    // compare.
    private val globals = Session(colors = listOf(ColorItem(1, "Accent")))

    @After
    fun close() = db.close()

    /** A content uri whose written bytes go to file (Robolectric can't close a file uri's descriptor). */
    private fun uriTo(file: java.io.File) = Uri.parse("content://test/${file.name}")
        .also { shadowOf(context.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() } }

    // Creates the parent dirs first, since the preview may sit in a dir that does not exist yet,
    // then writes "png".
    private fun previewOf(path: Path) = path.toFile().apply { parentFile!!.mkdirs(); writeText("png") }

    @Test
    fun aWidgetSavedAsPresetIsListedThenRenamedAndDeleted() = runBlocking {
        // Widget 3's row holds no layers and the globals encoded with AppJson.
        db.widgetDataDao.insert(WidgetDataBased(3, "Clock", "[]", AppJson.encodeToString(Session.serializer(), globals)))
        val saver = PresetSaver(WidgetRepository(db.widgetDataDao, context), repository, 3)
        // The preview is put under the base dir in widgetData/3, where the saver reads it; the
        // next test shows that a save fails without it.
        previewOf(StoragePaths.baseDir(context) / "widgetData" / "3" / "preview.png")

        // The action runs in the test's coroutine scope and sets the saver's state when it is
        // done.
        SavePresetAction(saver, "Mine").invoke(this)
        assertEquals(PresetSaved, saver.state.value)
        // The first emission lists exactly one preset, the one just saved.
        val listed = repository.observeWidgetData().first().single()
        assertEquals("Mine", listed.name)
        // The globals come through the save unchanged.
        assertEquals(globals, repository.findState(listed.id)!!.session)

        repository.rename(listed.id, "Yours")
        // The rename shows up in the next emission.
        assertEquals(listOf("Yours"), repository.observeWidgetData().first().map { it.name })
        repository.clearWidgetData(listed.id)
        assertEquals(emptyList<PresetData>(), repository.observeWidgetData().first())
    }

    @Test
    fun aWidgetWithoutItsPreviewFailsToSave() = runBlocking {
        // Widget 4 has no preview file, so the save ends in PresetSaveFailed.
        db.widgetDataDao.insert(WidgetDataBased(4, null, "[]", "{}"))
        val saver = PresetSaver(WidgetRepository(db.widgetDataDao, context), repository, 4)
        SavePresetAction(saver, "None").invoke(this)
        assertEquals(PresetSaveFailed, saver.state.value)
    }

    @Test
    fun anExportedZipImportsAsAnEqualPreset() = runBlocking {
        val preview = previewOf(context.cacheDir.resolve("shot.png").toOkioPath())
        // Two texts in the imported Mono.ttf, and a text style global in Wide.ttf.
        val mono = FontConfig(fontFile = CustomFontFile("Mono.ttf"))
        // The two texts share Mono.ttf, and the box uses no font.
        val layers = listOf<PreviewItem>(ColdBoxLayer(1, null, "Box", emptyList<Any>(), 0), ColdTextLayer(2, textStyleSource = mono), ColdTextLayer(3, textStyleSource = mono))
        val session = globals.copy(textStyles = listOf(TextStyleItem(5, "Title", FontConfig(fontFile = CustomFontFile("Wide.ttf")))))
        // Each font file holds its own file name as content, so the restored files can be checked
        // by reading them.
        val fonts = listOf("Mono.ttf", "Wide.ttf").map { (context.fontStorage() / it).toFile().apply { parentFile!!.mkdirs(); writeText(name) } }
        // The preset and its preview are stored first, because export reads the preset by id.
        val id = repository.backupWidgetFile(PresetData(0, "Clock", layers, session), preview.toOkioPath())
        val zip = context.cacheDir.resolve("clock.zip")

        ExportPresetZipCoroutine(exporter, uriTo(zip), id)
        // The entries come in this order: preset JSON, schema version, preview, then the fonts.
        // Mono.ttf is used twice but written once.
        assertEquals(listOf("widget_data_preset.json", "schema_version.txt", "preview.png", "fontFiles/Mono.ttf", "fontFiles/Wide.ttf"),
            ZipFile(zip).use { f -> f.entries().toList().map { it.name } })
        // Imported where the fonts are not.
        fonts.forEach { it.delete() }
        // Reads the zip stream into the values the continuation needs.
        val params = importer.readPresetZip(zip.inputStream())
        // Finishing the import stores a new preset and returns its id as a Long.
        val newId = PresetImportContinuation(importer, params).invoke(this) as Long

        // The imported preset equals the exported one except for its new id.
        assertEquals(PresetData(newId, "Clock", layers, session), repository.findState(newId))
        // The preview lands under the app's base dir.
        assertEquals("png", repository.findState(newId)!!.presetFileIn(StoragePaths.baseDir(context)).toFile().readText())
        // The deleted font files are back with their original content.
        assertEquals(listOf("Mono.ttf", "Wide.ttf"), fonts.map { it.readText() })
    }

    @Test
    fun aMissingPresetExportsNothingAndAZipWithoutOneImportsNothing() {
        val zip = context.cacheDir.resolve("empty.zip")
        // Exporting an unknown id throws, with the id in the message.
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { ExportPresetZipCoroutine(exporter, uriTo(zip), 99) } }
        assertEquals("No preset with id: 99", e.message)
        // A zip that holds only a schema version entry and no preset JSON.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("schema_version.txt")) }
        assertThrows(FileNotFoundException::class.java) { importer.readPresetZip(zip.inputStream()) }
    }
}
