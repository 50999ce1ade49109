package io.github.quanolix.sukko.core.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.fontStorage

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the imported fonts for real
class FontsSceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun pick(name: String) {
        val activity = rule.activity
        rule.onNodeWithText("Import").performClick()
        val uri = Uri.parse("content://test/$name")
        shadowOf(activity.contentResolver).registerInputStream(uri, javaClass.classLoader!!.getResourceAsStream("fonts/NotoSansOgham-Regular.ttf"))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.waitUntil(30_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun twoPickedFontFilesAreImportedListedAndOneDeleted() {
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Font files").performClick()
        pick("One.ttf")
        pick("Two.ttf")
        assertEquals(listOf("One.ttf", "Two.ttf"), rule.activity.fontStorage().toFile().list()!!.sorted())

        rule.onAllNodesWithText("Delete")[0].performClick()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("One.ttf")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("Two.ttf"), rule.activity.fontStorage().toFile().list()!!.toList())
    }
}
