/*
 * Checks Room rules on an in-memory SukkoDatabase that is closed after each test. Inserting widget
 * data with an existing appWidgetId replaces that row. Preset and icon-pack ids come from
 * autoincrement. Preset inserts and a raw SQL delete all go through runInDatabase with the same
 * false and true flags.
 */
package io.github.quanolix.sukko.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.IconPackBased
import unnamed.WidgetDataBased
import unnamed.WidgetPresetEntity
import unnamed.runInDatabase

@RunWith(AndroidJUnit4::class)
class DaoRulesTest {
    /**
     * Built when JUnit constructs the class, so each test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SukkoDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun widgetInsertReplacesTheRowWithTheSameAppWidgetId() = runBlocking {
        val dao = db.widgetDataDao
        dao.insert(WidgetDataBased(7, "Old", "[1]", "{}"))
        dao.insert(WidgetDataBased(8, null, "[]", "{}"))
        dao.insert(WidgetDataBased(7, "New", "[2]", "{}"))
        assertEquals(WidgetDataBased(7, "New", "[2]", "{}"), dao.find(7))
        // Three inserts leave two distinct ids; sorting keeps the check independent of the order
        // observeAll emits.
        assertEquals(listOf(7, 8), dao.observeAll().first().map { it.appWidgetId }.sorted())
        assertNull(dao.find(9))
    }

    @Test
    fun presetAndIconPackIdsComeFromAutoincrement() = runBlocking {
        val preset = WidgetPresetEntity(0, "P", "[]", "{}")
        val ids = (1..2).map { runInDatabase({ db.presetDao.pool.insertAndReturnId(it, preset) }, db, false, true) }
        runInDatabase({ it.db.execSQL("DELETE FROM widget_data_preset WHERE presetId = 2") }, db, false, true)
        val afterDelete = runInDatabase({ db.presetDao.pool.insertAndReturnId(it, preset) }, db, false, true)
        // Ids 1 and 2 are inserted and 2 is deleted; autoincrement never reuses it, so the next
        // insert gets 3, not 2.
        assertEquals(listOf(1L, 2L, 3L), ids + afterDelete)
        // An id of 0 lets the database assign one, and the first icon pack gets 1.
        assertEquals(1L, db.iconPackDao.insert(IconPackBased(0, "Icons")))
        assertEquals(listOf(IconPackBased(1, "Icons")), db.iconPackDao.observeAll().first())
    }
}
