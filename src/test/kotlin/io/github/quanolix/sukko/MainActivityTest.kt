/*
 * Opens the main activity on its home scene and checks the Widgets tab with its empty-list text.
 * After a click on My presets, it checks that the presets empty text shows in that text's place.
 */
package io.github.quanolix.sukko

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHomeSceneAndSwitchesTabs() {
        rule.onNodeWithText("Widgets").assertIsDisplayed()
        rule.onNodeWithText("No widgets yet", substring = true).assertIsDisplayed()
        rule.onNodeWithText("My presets").performClick()
        rule.onNodeWithText("No presets yet", substring = true).assertIsDisplayed()
        // Shows that the tab switch replaced the widgets content instead of adding to it.
        rule.onNodeWithText("No widgets yet", substring = true).assertDoesNotExist()
    }
}
