/*
 * Drives the layer editor's Compose screens under Robolectric and checks what each interaction
 * writes back into the widget model. The first test goes through the whole app: it registers
 * widget id 4 with the shadow AppWidgetManager, stores a row in the app database, opens it from
 * MainActivity, edits a script and saves. The other tests put a WidgetData straight into a
 * WidgetStateHolder, mount LayerScene or GlobalsScene over the activity with setContent, click
 * through it, then read the edited layer back from that same holder. Nodes are found by their
 * visible text or content description, so an index such as [1] depends on the order the screen
 * lays them out.
 */
package io.github.quanolix.sukko.core.editor

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performTextReplacement
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import org.robolectric.Shadows.shadowOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.*

@RunWith(AndroidJUnit4::class)
class LayerPageTest {
    // MainActivity is started before each test; tests that mount a scene replace its content on
    // the UI thread.
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Package prefix for the serialized type names in the JSON the first test stores.
    private val model = "io.github.quanolix.sukko.core.model"

    // Polls for up to 30 seconds until some node has exactly this text (present true) or none has
    // (present false); the second form lets a test wait for a label such as "No errors" to go
    // away.
    private fun waitFor(text: String, present: Boolean = true) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present }

    /** The box's height goes to script through its page: a bad formula shows its error, a good one is saved. */
    @Test
    fun aModifierValueSetAsAScriptOnTheLayersPageIsSaved() {
        // Instance 4 is on the home screen, its widget stored with a box of a height.
        val manager = AppWidgetManager.getInstance(rule.activity)
        // The provider is registered with the shadow manager before binding, so that id 4 is bound
        // to MainWidgetProvider.
        val provider = ComponentName(rule.activity, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(4, provider)
        // This is the database the app reads, so the row inserted below is the widget listed as
        // "Clock".
        val dao = HomeViewModel.database(rule.activity).widgetDataDao
        val height = """{"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":0}"""
        // One box layer with id 1, whose height modifier is given only its id; the layer's name
        // shows as "Box 1".
        runBlocking { dao.insert(WidgetDataBased(4, "Clock", """[{"type":"$model.layer.ColdBoxLayer","id":1,"widgetModifiers":[$height]}]""", "{}")) }
        waitFor("Clock")
        rule.onNodeWithText("Clock").performClick()
        waitFor("Box 1")
        // The row's start: its middle holds its buttons on a narrow screen.
        rule.onNodeWithText("Box 1").performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        waitFor("Height")
        // The first mode menu is the layer's shown state, the second the height's.
        rule.onAllNodes(hasText("Fixed"))[1].performClick()
        rule.onNodeWithText("Script").performClick()
        // The interaction is matched again each time it is used, so the same handle finds the
        // first text field after the page is reopened.
        val field = rule.onAllNodes(hasSetTextAction())[0]
        // "1 +" is an unfinished formula, so the error text replaces "No errors".
        field.performTextReplacement("1 +")
        waitFor("No errors", present = false)
        // Back with the script unfinished: the editor stays open (its preview can't draw the box), and the page opens again.
        rule.onNodeWithContentDescription("Back").performClick()
        // "Add layer" belongs to the editor's layer list, which shows that Back left the layer
        // page but not the editor.
        waitFor("Add layer")
        rule.onNodeWithText("Box 1").performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        waitFor("Height")
        // With a complete formula the test waits for "No errors" before it leaves and saves.
        field.performTextReplacement("40 + 2")
        waitFor("No errors")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Save").performClick()
        // The save is checked in the stored row: its layers JSON must hold the script text, and !!
        // fails the wait if row 4 is missing.
        rule.waitUntil(30_000) { runBlocking { dao.find(4) }!!.layers.contains("40 + 2") }
        // The save ends with the preview picture, after the home-screen widget is drawn again.
        rule.waitUntil(30_000) { java.io.File(rule.activity.cacheDir, "widgetData/4/preview.png").exists() }
    }

    // Each test gets a fresh instance of this class, so the holder starts empty and is shared only
    // by that test's scene and its assertions.
    private val holder = WidgetStateHolder()
    // Read anew on each access, so an assertion sees the edits the scene has made; the casts
    // assume the state is a WidgetData whose first layer is a PreviewItem.
    private val layer get() = (holder.widgetState.value as WidgetData).layers[0] as PreviewItem

    // The default layer is a box with id 1 named "Box" that carries the given modifiers;
    // LayerScene is opened on id 1, so any layer passed in must have that id.
    private fun showPage(vararg modifiers: WidgetModifier, layer: PreviewItem = ColdBoxLayer(1, null, "Box", modifiers.toList(), 0)) {
        holder.widgetState.value = WidgetData.copy(WidgetData(4), null, listOf(layer), null, 11)
        rule.runOnUiThread { rule.activity.setContent { LayerScene(holder, 1) {} } }
    }

    @Test
    fun modifiersAreAddedMovedAndRemoved() {
        // The page opens on a box with a single height modifier of id 2.
        showPage(ColdHeightModifier(2))
        rule.onNodeWithText("Add modifier").performScrollTo().performClick()
        rule.onNodeWithText("Offset").performClick()
        val ids = { layer.items.map { (it as WidgetModifier).id } }
        // The new Offset is appended after Height with id 3, one above the existing 2.
        assertEquals(ColdOffsetModifier(3), layer.items[1])
        // onNodeWithContentDescription requires a single match, so only one "Up" button is on the
        // page here; it moves Offset ahead of Height, giving ids [3, 2].
        rule.onNodeWithContentDescription("Up").performScrollTo().performClick()
        // Waits for the click's state change to reach the holder before the ids are read.
        rule.waitForIdle()
        assertEquals(listOf(3, 2), ids())
        // After the move, the first "Remove" belongs to Offset, which leaves only id 2.
        rule.onAllNodes(hasContentDescription("Remove"))[0].performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals(listOf(2), ids())
    }

    /** A background colour typed as hex (hexToColor) in the colour selector, then a Material You role picked; then its shape. */
    @Test
    fun aColourIsTypedAsHexOrPickedAsARole() {
        showPage(ColdBackgroundColorModifier(2))
        val colour = { (layer.items[0] as ColdBackgroundColorModifier).color }
        rule.onNodeWithText("Material You").performScrollTo().performClick()
        rule.onAllNodes(hasText("Fixed"))[1].performClick()
        rule.onNodeWithContentDescription("colour").performScrollTo().performClick()
        // The hex field is the text field inside the dialog; "336699" is typed without alpha.
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("336699")
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        // The six digits become an opaque colour: 336699 is stored as 0xFF336699.
        assertEquals(ColorSource.Constant(0xFF336699.toInt()), colour())
        rule.onAllNodes(hasText("Fixed"))[1].performScrollTo().performClick()
        rule.onNodeWithText("Material You").performClick()
        // The role is "Not set" after the switch to Material You; picking SECONDARY stores a theme
        // colour source.
        rule.onNodeWithText("Not set").performScrollTo().performClick()
        rule.onNodeWithText("SECONDARY").performClick()
        rule.waitForIdle()
        assertEquals(ThemeColorSource(ThemeColor(ColorRole.SECONDARY)), colour())
        // The same modifier's shape is then changed from its current shape to Circle.
        rule.onNodeWithText("Shape").performScrollTo().performClick()
        rule.onNodeWithText("Circle").performClick()
        rule.waitForIdle()
        assertEquals(CircleShape.INSTANCE, (layer.items[0] as ColdBackgroundColorModifier).shapeSource)
    }

    /** A text layer's own settings: its text and its alignment. */
    @Test
    fun aTextLayersTextAndAlignmentAreSet() {
        showPage(layer = ColdTextLayer(1))
        // The first "Not set" is the text layer's text; "Set" confirms the dialog.
        rule.onAllNodes(hasText("Not set"))[0].performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Hello")
        rule.onNodeWithText("Set").performClick()
        // "Start" is the alignment currently shown; it is changed to Center.
        rule.onNodeWithText("Start").performScrollTo().performClick()
        rule.onNodeWithText("Center").performClick()
        rule.waitForIdle()
        // The whole layer is compared, so setting text and alignment must leave every other field
        // at its default.
        assertEquals(ColdTextLayer(1, text = ConstantString("Hello"), textStyleSource = FontConfig(textAlignSource = Center.INSTANCE)), layer)
    }

    /** An image layer's page (LayerEditor): its source changed to a link, typed, and its content scale. */
    @Test
    fun anImagesSourceAndContentScaleAreSet() {
        showPage(layer = ColdImageLayer(1, null, null, null, null, null, null, null, null, 0x1fe))
        // "Change" offers the source kinds; picking "Link" gives a source whose address is still
        // "Not set".
        rule.onNodeWithText("Change").performScrollTo().performClick()
        rule.onNodeWithText("Link").performClick()
        rule.onAllNodes(hasText("Not set"))[0].performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("https://example.org/a.png")
        rule.onNodeWithText("Set").performClick()
        // The content scale shown as "Fit" is replaced by Crop.
        rule.onNodeWithText("Fit").performScrollTo().performClick()
        rule.onNodeWithText("Crop").performClick()
        rule.waitForIdle()
        assertEquals(UrlUri("https://example.org/a.png"), (layer as ColdImageLayer).imageUriSource)
        assertEquals(CropScaleSource, (layer as ColdImageLayer).contentScale)
    }

    /** A modifier's value set to a global, picked in GlobalValuePicker's sheet. */
    @Test
    fun aValueIsSetToAGlobal() {
        val box = ColdBoxLayer(1, null, "Box", listOf(ColdHeightModifier(2)), 0)
        // The session holds one dp global, id 0 labelled "Tall", which the picker lists by its
        // label.
        holder.widgetState.value = WidgetData.copy(WidgetData(4), null, listOf(box), Session(dps = listOf(DpItem(0, "Tall"))), 3)
        rule.runOnUiThread { rule.activity.setContent { LayerScene(holder, 1) {} } }
        // The second "Fixed" menu is the height's mode; switching it to "Global" shows a picker
        // that is "Not set".
        rule.onAllNodes(hasText("Fixed"))[1].performClick()
        rule.onNodeWithText("Global").performClick()
        rule.onNodeWithText("Not set").performScrollTo().performClick()
        rule.onNodeWithText("Tall").performClick()
        rule.waitForIdle()
        // The height now refers to the global by its id, 0.
        assertEquals(ColdHeightModifier(2, ScriptableDp.Global(0)), layer.items[0])
    }

    /** A global renamed, one added, one unused deleted at once; deleting one a layer uses asks first. */
    @Test
    fun globalsAreAddedEditedAndDeleted() {
        // The box's height uses dp global 0, so deleting that global has to ask first.
        val box = ColdBoxLayer(1, null, "Box", listOf(ColdHeightModifier(2, ScriptableDp.Global(0))), 0)
        holder.widgetState.value = WidgetData.copy(WidgetData(4), null, listOf(box), Session(dps = listOf(DpItem(0, "h", ScriptableDp.Constant(10f)))), 3)
        rule.runOnUiThread { rule.activity.setContent { GlobalsScene(holder) {} } }
        val globals = { (holder.widgetState.value as WidgetData).globals }
        // The globals list supports scrolling to keys of the form "section:id" and "section:add".
        val list = rule.onNode(hasScrollToKeyAction())
        list.performScrollToKey("dps:0")
        // Renames the dp global from "h" to "Height"; its value of 10 dp must survive the rename.
        rule.onNodeWithText("h").performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Height")
        rule.onNodeWithText("Set").performClick()
        list.performScrollToKey("doubles:add")
        // The first "Add" adds a double global with id 0 and an empty label.
        rule.onAllNodes(hasText("Add"))[0].performClick()
        rule.waitForIdle()
        assertEquals(listOf(DoubleItem(0, "")), globals().doubles)
        assertEquals(listOf(DpItem(0, "Height", ScriptableDp.Constant(10f))), globals().dps)
        list.performScrollToKey("doubles:0")
        // The double is unused, so it is removed at once without a question.
        rule.onAllNodes(hasContentDescription("Remove"))[0].performClick()
        rule.waitForIdle()
        assertEquals(emptyList<DoubleItem>(), globals().doubles)
        list.performScrollToKey("dps:0")
        // The dp global is used by the box, so the remove is confirmed with "Delete" before the
        // list empties.
        rule.onNodeWithContentDescription("Remove").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.waitForIdle()
        assertEquals(emptyList<DpItem>(), globals().dps)
    }

    /** An app picked from the launcher's apps, and a link typed in. */
    @Test
    fun clickActionsAreAddedAndEdited() {
        // One launcher app, labelled "Music", is given to the shadow package manager so that the
        // app picker can list it.
        val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.music"; name = "Main"; nonLocalizedLabel = "Music" } }
        shadowOf(rule.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app)
        showPage()
        // Adds two actions in turn: launch app first, then open link.
        rule.onNodeWithText("Add click action").performScrollTo().performClick()
        rule.onNodeWithText("Launch app").performClick()
        rule.onNodeWithText("Add click action").performScrollTo().performClick()
        rule.onNodeWithText("Open link").performClick()
        rule.onNodeWithText("Not set").performScrollTo().performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("https://example.org")
        rule.onNodeWithText("Set").performClick()
        // "Not selected" is the launch action's app; picking "Music" stores its package name.
        rule.onNodeWithText("Not selected").performScrollTo().performClick()
        rule.onNodeWithText("Music").performClick()
        rule.waitForIdle()
        // Actions keep the order they were added and get ids 0 and 1.
        assertEquals(listOf(LaunchAppAction(0, "org.example.music"), OpenLinkAction(1, "https://example.org")), layer.children)
    }

    /** A text style's font: a system family picked from the fonts (imported files are listed beside them). */
    @Test
    fun aTextLayersFontIsPicked() {
        showPage(layer = ColdTextLayer(1))
        // The font menu lists system families; picking Serif sets only the style's font file.
        rule.onNodeWithText("Font").performScrollTo().performClick()
        rule.onNodeWithText("Serif").performClick()
        rule.waitForIdle()
        assertEquals(ColdTextLayer(1, textStyleSource = FontConfig(fontFile = SerifFont)), layer)
    }
}
