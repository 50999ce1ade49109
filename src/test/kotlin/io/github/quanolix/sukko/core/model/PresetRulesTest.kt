/*
 * Checks how the preset repository stores, finds and deletes presets together with their preview
 * files. Each test gets its own in-memory Room database, closed after it, and a repository built
 * over its preset DAO, the context and a FileStore. backupWidgetFile stores a PresetData given
 * with id 0 and returns the id the store assigned. findState and clearWidgetData then work by that
 * id. An id that was never stored finds null, and deleting it leaves other presets in place.
 */
package io.github.quanolix.sukko.core.model

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.core.database.SukkoDatabase
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.FileStore
import unnamed.PreviewItem
import unnamed.PresetData
import unnamed.WidgetData
import unnamed.WidgetDataRepository

@RunWith(AndroidJUnit4::class)
class PresetRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * In memory, so each test starts with no presets.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, SukkoDatabase::class.java).build()
    private val repository = WidgetDataRepository(db.presetDao, context, FileStore())

    @After
    fun close() = db.close()

    @Test
    fun presetFromAWidgetIsFoundThenDeletedWithItsPreview() = runBlocking {
        val widget = WidgetData(3)
        // A preview file in the cache holding the text "png", whose content is compared later.
        val preview = context.cacheDir.resolve("preview.png").apply { writeText("png") }.toOkioPath()
        // The widget's layers are cast to preview items to fill the preset, and the id 0 is
        // replaced by the one returned.
        val id = repository.backupWidgetFile(PresetData(0, "Clock", @Suppress("UNCHECKED_CAST") (widget.layers as List<PreviewItem>), widget.globals), preview)

        val found = repository.findState(id)!!
        // The preset reads back with the returned id and the widget's layers, which are empty
        // here.
        assertEquals(PresetData(id, "Clock", emptyList(), widget.globals), found)
        // The stored preview is found relative to a base dir the caller gives, here the cache dir.
        val stored = found.presetFileIn(context.cacheDir.toOkioPath()).toFile()
        assertEquals("png", stored.readText())
        // The preview was copied, not moved: the source still exists.
        assertTrue(preview.toFile().exists())

        // Deleting removes both the row and the stored preview file.
        repository.clearWidgetData(id)
        assertNull(repository.findState(id))
        assertFalse(stored.exists())
    }

    @Test
    fun aMissingIdFindsNothingAndDeletesNothing() = runBlocking {
        // A preset with no preview can still be stored.
        val id = repository.backupWidgetFile(PresetData(0, "Kept", emptyList(), WidgetData(1).globals), null)
        assertNull(repository.findState(id + 1))
        // Deleting an unknown id must leave the stored preset in place.
        repository.clearWidgetData(id + 1)
        assertTrue(repository.findState(id) != null)
    }
}
