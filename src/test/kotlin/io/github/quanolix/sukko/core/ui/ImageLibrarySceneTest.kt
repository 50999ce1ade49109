/*
 * Checks the Images scene reached from the More menu. Two rows written straight into the
 * local_image table appear; the first is renamed through the dialog and the second deleted. Each
 * step is awaited until exactly the expected names are shown.
 */
package io.github.quanolix.sukko.core.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.HomeViewModel

@RunWith(AndroidJUnit4::class)
class ImageLibrarySceneTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Passes only when every wanted name is shown and the count of nodes showing Cat, Tiger or Dog
     * equals the number of wanted names, so a leftover name keeps it waiting. For example, after
     * the rename, a remaining Cat would give 3 nodes against 2 wanted.
     */
    private fun waitForTexts(vararg texts: String) = rule.waitUntil(30_000) {
        rule.onAllNodesWithText("Cat").fetchSemanticsNodes().size + rule.onAllNodesWithText("Tiger").fetchSemanticsNodes().size +
            rule.onAllNodesWithText("Dog").fetchSemanticsNodes().size == texts.size &&
            texts.all { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anImageOfTheLibraryIsRenamedAndAnotherDeleted() {
        // The rows go in through the raw SQLite helper rather than a DAO, with only id and name
        // set.
        HomeViewModel.database(rule.activity).openHelper.writableDatabase
            .execSQL("INSERT INTO local_image (id, name) VALUES (5, 'Cat'), (6, 'Dog')")
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Images").performClick()
        waitForTexts("Cat", "Dog")

        rule.onAllNodesWithText("Rename")[0].performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Tiger")
        rule.onNodeWithText("Save").performClick()
        waitForTexts("Tiger", "Dog")

        // The expected result, only Tiger left, shows that the second Delete button belongs to
        // Dog's row.
        rule.onAllNodesWithText("Delete")[1].performClick()
        waitForTexts("Tiger")
    }
}
