/*
 * Drives the settings screen of MainActivity through a Compose test rule. The tests open it from
 * home and leave it, toggle the dimmed dark theme, and launch the system display settings. Nodes
 * are found by their visible text and content descriptions. The toggle is checked through a note
 * shown only while it is off, and its state must survive an activity recreation.
 */
package io.github.quanolix.sukko.core.settings

import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openSettings() {
        // Opens settings from the home screen; the first setting showing up is the sign that it
        // opened.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Dimmed dark theme").assertIsDisplayed()
    }

    @Test
    fun settingsOpenFromHomeAndBackReturns() {
        openSettings()
        // The home screen's "Widgets" text is gone while settings are open.
        rule.onNodeWithText("Widgets").assertDoesNotExist()
        rule.onNodeWithContentDescription("Back").performClick()
        // The screen's back button returns home.
        rule.onNodeWithText("Widgets").assertIsDisplayed()
        openSettings()
        // System back, sent through the dispatcher on the UI thread, also returns home.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Widgets").assertIsDisplayed()
    }

    /** The switch only shows the state (the row takes the click): the note shown while it is off tells it. */
    @Test
    fun switchDimsAndKeepsThroughRecreation() {
        val note = "The dark theme keeps its usual colours."
        openSettings()
        rule.onNodeWithText(note).assertIsDisplayed()
        // Clicking the row turns dimming on, which hides the note.
        rule.onNodeWithText("Dimmed dark theme").performClick()
        rule.onNodeWithText(note).assertDoesNotExist()
        // Recreating the activity checks that the setting was kept, not only held by the old
        // activity.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Dimmed dark theme").assertIsDisplayed()
        rule.onNodeWithText(note).assertDoesNotExist()
    }

    @Test
    fun actionTextOpensTheDisplaySettings() {
        openSettings()
        // The entry may lie below the visible part of the list, so it is scrolled into view first.
        rule.onNodeWithText("Display settings").performScrollTo().performClick()
        // Robolectric records started activities without launching them; the next one must be the
        // system display settings.
        val started = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, started.action)
    }
}
