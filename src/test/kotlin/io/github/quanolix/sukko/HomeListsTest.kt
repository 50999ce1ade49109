/*
 * Seeds the app's database with two widget rows and one preset, then checks through the Compose UI
 * that the widgets tab lists both widgets and the presets tab lists the preset. Every check polls,
 * because rows reach the screen only after the database writes.
 */
package io.github.quanolix.sukko

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.WidgetDataBased
import unnamed.WidgetPresetEntity
import unnamed.HomeViewModel
import unnamed.runInDatabase

@RunWith(AndroidJUnit4::class)
class HomeListsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * onAllNodesWithText returns an empty list when nothing matches, so this polls without failing
     * until the text shows, and fails the test after 30 seconds.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun storedWidgetAndPresetShowOnTheirTabs() {
        val db = HomeViewModel.database(rule.activity)
        runBlocking {
            db.widgetDataDao.insert(WidgetDataBased(5, "Clock", "[]", "{}"))
            // The test expects this row, stored with a null name, to show as "Widget 6".
            db.widgetDataDao.insert(WidgetDataBased(6, null, "[]", "{}"))
            runInDatabase({ db.presetDao.pool.insertAndReturnId(it, WidgetPresetEntity(0, "Mine", "[]", "{}")) }, db, false, true)
        }
        waitForText("Clock")
        waitForText("Widget 6")
        rule.onNodeWithText("My presets").performClick()
        waitForText("Mine")
    }
}
