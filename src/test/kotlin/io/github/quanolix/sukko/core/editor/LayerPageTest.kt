package io.github.quanolix.sukko.core.editor

import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.*

@RunWith(AndroidJUnit4::class)
class LayerPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private var layer: PreviewItem by mutableStateOf(
        ColdBoxLayer(1, null, "Box", listOf(ColdHeightModifier(2), ColdOffsetModifier(3)), 0),
    )

    /** The page's changes applied to the layer, as the editor applies them. */
    private fun apply(change: LayerChange) {
        layer = when (change) {
            is LayerUpdate -> change.layer
            is ModifierUpdate -> layer.withChildren(layer.items.map { if ((it as WidgetModifier).id == change.modifier.id) change.modifier else it })
            else -> layer
        }
    }

    private fun show() {
        rule.runOnUiThread { rule.activity.setContent { LayerPage(layer, Session(), ::apply) } }
        rule.waitForIdle()
    }

    /** The height's input mode goes to script: a bad formula shows its error, a good one sets the height. */
    @Test
    fun aModifierValueSetAsAScriptShowsItsErrorAndUpdatesTheLayer() {
        show()
        rule.onAllNodes(androidx.compose.ui.test.hasText("Fixed"))[1].performClick()
        rule.onNodeWithText("Script").performClick()
        val field = rule.onAllNodes(hasSetTextAction())[0]
        field.performTextReplacement("1 +")
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("No errors")).fetchSemanticsNodes().isEmpty() }
        field.performTextReplacement("40 + 2")
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("No errors")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(ColdHeightModifier(2, ScriptableDp.Script("40 + 2")), layer.items[0])
    }

    @Test
    fun modifiersAreMovedAndRemoved() {
        show()
        rule.onNodeWithContentDescription("Up").performClick()
        rule.waitForIdle()
        assertEquals(listOf(3, 2), layer.items.map { (it as WidgetModifier).id })
        rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Remove"))[0].performClick()
        rule.waitForIdle()
        assertEquals(listOf(2), layer.items.map { (it as WidgetModifier).id })
    }
}
