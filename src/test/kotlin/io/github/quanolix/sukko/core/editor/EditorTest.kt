/*
 * Drives MainActivity through the Compose test rule and Robolectric to check the widget editor end
 * to end. Most tests put a row into the app database's widgetDataDao, while one places a widget
 * through the shadow AppWidgetManager. Each then waits for the widget's name on the home list and
 * opens it. It acts through labels, content descriptions and back presses, then polls the stored
 * row or cache files until the expected change appears. Stored layers are JSON lists whose entries
 * carry a type, an id and an optional parentId. Every wait is polled for up to 30 seconds instead
 * of checked once.
 */
package io.github.quanolix.sukko.core.editor

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.performScrollTo
import unnamed.*

@RunWith(AndroidJUnit4::class)
class EditorTest {
    // Launches MainActivity before each test; rule.activity is that instance, used for the shadow
    // services and the database.
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Polls the merged semantics tree until at least one node's text equals this string exactly,
    // failing after 30 seconds.
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preset's stored preview is decoded for real
    fun storedWidgetOpensTakesALayerAndSaves() {
        // Instance 4 is on the home screen, and its widget is stored with a box holding a box.
        val manager = AppWidgetManager.getInstance(rule.activity)
        val provider = ComponentName(rule.activity, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(4, provider)
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        val box = "io.github.quanolix.sukko.core.model.layer.ColdBoxLayer"
        // Layer 2 names layer 1 as its parentId; the editor lists boxes by id, so the next box
        // added shows as "Box 3".
        runBlocking { dao.insert(WidgetDataBased(4, "Clock", """[{"type":"$box","id":1},{"type":"$box","id":2,"parentId":1}]""", "{}")) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitForText("Box 2")
        rule.onNodeWithText("Add layer").performClick()
        // An exact match on "Box" finds the kind offered in the add-layer sheet, not the "Box 1"
        // or "Box 2" rows.
        waitForText("Box")
        rule.onNodeWithText("Box").performClick()
        waitForText("Box 3")
        // The sheet slides away once a kind is picked (updateWidgetState).
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Progress bar").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Save").performClick()
        // Splitting on the type name gives one part more than its occurrences, so size 4 means
        // three boxes: the two stored plus the added one.
        rule.waitUntil(30_000) { runBlocking { dao.find(4) }!!.layers.split(box).size == 4 }
        // The home-screen widget is drawn again (saving waits for it), then the preview picture written.
        rule.waitUntil(30_000) { File(rule.activity.cacheDir, "widgetData/4/preview.png").exists() }
        // Saved as a preset, it is listed on the presets tab.
        rule.onNodeWithText("Save as preset").performSemanticsAction(SemanticsActions.OnClick)
        // Only the preset directory's existence is awaited, not any particular file in it.
        rule.waitUntil(30_000) { File(rule.activity.cacheDir, "widgetDataPreset").exists() }
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("My presets").performClick()
        waitForText("Clock")
        // Opened, its card shows the stored preview left of the name (below the top bar's title), and the scene answers.
        rule.onNodeWithText("Clock").performClick()
        // The card's name, left at 32 with no picture, stands right of the 46-dp preview.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Clock", useUnmergedTree = true).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }.boundsInRoot.left > 60 }
        rule.onNodeWithText("Rename").performClick()
        // The rename dialog's text field is the node with a set-text action.
        rule.onNode(hasSetTextAction()).assertExists()
    }

    @Test
    fun placedWidgetIsListedAndItsEditorStoresItsRow() {
        // Instance 8 is placed as a launcher places it (bound, its sizes given, updated), with no stored row.
        val manager = AppWidgetManager.getInstance(rule.activity)
        val provider = ComponentName(rule.activity, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(8, provider)
        // Min and max width and height are the size range a launcher reports in the widget's
        // options: 100 to 120 by 40 to 50 dp.
        manager.updateAppWidgetOptions(8, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 100, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 120,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 40, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 50))
        // The update broadcast is limited to this package and names only id 8.
        rule.activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(rule.activity.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(8)))
        // Listed as a widget without a name, it opens in the editor, and a layer saved there is in its row.
        waitForText("Widget 8")
        rule.onNodeWithText("Widget 8").performClick()
        waitForText("Add layer")
        rule.onNodeWithText("Add layer").performClick()
        waitForText("Box")
        rule.onNodeWithText("Box").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Progress bar").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Save").performClick()
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        // Any occurrence of the box type in the stored layers means the added layer reached the
        // new row.
        rule.waitUntil(30_000) { runBlocking { dao.find(8) }!!.layers.contains("io.github.quanolix.sukko.core.model.layer.ColdBoxLayer") }
    }

    @Test
    fun layerMovedIntoTheSelectedBoxIsSavedInIt() {
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        val box = "io.github.quanolix.sukko.core.model.layer.ColdBoxLayer"
        runBlocking { dao.insert(WidgetDataBased(5, "Clock", """[{"type":"$box","id":1},{"type":"$box","id":2}]""", "{}")) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitForText("Box 1")
        // Opening Box 1's page selects it; the back press below returns to the layer list with
        // that selection kept.
        rule.onNodeWithText("Box 1").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Add layer")
        // filterToOne requires exactly one such icon whose parent is enabled; the saved result
        // shows it moves Box 2 into Box 1.
        rule.onAllNodesWithContentDescription("Move into the selected layer", useUnmergedTree = true).filterToOne(hasParent(isEnabled())).performClick()
        rule.onNodeWithText("Save").performClick()
        // Layer 2 must be saved with parentId 1 right after its id.
        rule.waitUntil(30_000) { runBlocking { dao.find(5) }!!.layers.contains(""""id":2,"parentId":1""") }
    }

    @Test
    fun layerMovedDownIsSavedAfterItsSibling() {
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        val box = "io.github.quanolix.sukko.core.model.layer.ColdBoxLayer"
        runBlocking { dao.insert(WidgetDataBased(6, "Clock", """[{"type":"$box","id":1},{"type":"$box","id":2}]""", "{}")) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitForText("Box 2")
        // Exactly one move-down button has an enabled parent; the check below shows it is Box 1
        // that moves.
        rule.onAllNodesWithContentDescription("Move down", useUnmergedTree = true).filterToOne(hasParent(isEnabled())).performClick()
        rule.onNodeWithText("Save").performClick()
        // id 2's index must lie in 0 until id 1's index, so id 2 is present and stored before id
        // 1; a missing id 2 gives -1 and fails.
        rule.waitUntil(30_000) { runBlocking { dao.find(6) }!!.layers.let { it.indexOf(""""id":2""") in 0 until it.indexOf(""""id":1""") } }
    }

    @Test
    fun emptyNameIsRefusedAndLeavingUnsavedAsks() {
        val box = "io.github.quanolix.sukko.core.model.layer.ColdBoxLayer"
        runBlocking { HomeViewModel.database(rule.activity).widgetDataDao.insert(WidgetDataBased(3, "Clock", """[{"type":"$box","id":1}]""", "{}")) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        // A layer's page seen with nothing changed: back leaves without asking.
        rule.onNodeWithText("Box 1").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // The first back press returns from the layer's page to the list; the second leaves the
        // editor with no dialog, since nothing changed.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Add layer")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("My presets")
        rule.onNodeWithText("Clock").performClick()
        waitForText("Add layer")
        rule.onNodeWithText("Rename").performClick()
        // Emptying the field shows the error; of the clickable nodes reading "Rename", exactly one
        // is then disabled.
        rule.onNode(hasSetTextAction()).performTextClearance()
        waitForText("The name can't be empty")
        rule.onAllNodesWithText("Rename").filterToOne(hasClickAction() and !isEnabled()).assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("Mine")
        // Both Rename nodes are enabled now, so the dialog ancestor picks the dialog's button over
        // the editor's.
        rule.onAllNodesWithText("Rename").filterToOne(hasClickAction() and isEnabled() and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Mine")
        // The rename counts as an unsaved change, so back now asks before leaving.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Unsaved changes")
        rule.onNodeWithText("Leave").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("My presets")
    }

    /** A text layer's preview draws its text (through the widget's font storage); a font set on its page is saved. */
    @Test
    fun aTextLayerPreviewsTakesItsFontAndSaves() {
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        runBlocking { dao.insert(WidgetDataBased(7, "Clock", AppJson.encodeToString<List<PreviewItem>>(listOf(ColdTextLayer(1, text = ConstantString("Hello")))), "{}")) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        // Seeing "Hello" shows the preview drew the constant text before any font is set.
        waitForText("Hello")
        rule.onNodeWithText("Text 1").performSemanticsAction(SemanticsActions.OnClick)
        // The Font entry may lie below the visible part of the page, so it is scrolled into view
        // before the click.
        rule.onNodeWithText("Font").performScrollTo().performClick()
        rule.onNodeWithText("Serif").performClick()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Add layer")
        rule.onNodeWithText("Save").performClick()
        // The saved layers must now name the serif font file.
        rule.waitUntil(30_000) { runBlocking { dao.find(7) }!!.layers.contains("FontFile.Serif") }
    }

    /** A colour and a dp global, both 0 (each kind numbers its own): the box between two texts is the dp's height. */
    @Test
    fun aDpGlobalIsReadAmongTheDps() {
        val text = { id: Int, s: String -> ColdTextLayer(id, 1, text = ConstantString(s)) }
        val box = ColdBoxLayer(3, 1, null, listOf(ColdHeightModifier(1, ScriptableDp.Global(0))), 0)
        val layers = listOf(ColdColumnLayer(1, null), text(2, "Above"), box, text(4, "Below"))
        // Dp global 0 holds 40, the value the box's ScriptableDp.Global(0) height must resolve to;
        // colour 0 shares the number, so the lookup has to use the dp list.
        val globals = Session(colors = listOf(ColorItem(0, "c", ColorSource.Constant(-1))), dps = listOf(DpItem(0, "h", ScriptableDp.Constant(40f))))
        runBlocking { HomeViewModel.database(rule.activity).widgetDataDao.insert(WidgetDataBased(8, "Clock", AppJson.encodeToString<List<PreviewItem>>(layers), AppJson.encodeToString(globals))) }
        waitForText("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitForText("Below")
        // The gap from Above's bottom to Below's top is the box's height, expected to be 40 dp
        // within 1 dp.
        assertEquals(40f, (rule.onNodeWithText("Below").getBoundsInRoot().top - rule.onNodeWithText("Above").getBoundsInRoot().bottom).value, 1f)
    }
}
