package io.github.quanolix.sukko.core.settings

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppSettings

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openSettings() {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Dimmed dark theme").assertIsDisplayed()
    }

    @Test
    fun settingsOpenFromHomeAndBackReturns() {
        openSettings()
        rule.onNodeWithText("Widgets").assertDoesNotExist()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Widgets").assertIsDisplayed()
        openSettings()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Widgets").assertIsDisplayed()
    }

    /** The setting reaches the screen through a flow that Compose's idling doesn't wait for. */
    private fun waitForSwitchOn() = rule.waitUntil(5_000) { runCatching { rule.onNode(isToggleable()).assertIsOn() }.isSuccess }

    @Test
    fun dimmedIsStoredAndReadBack() {
        val stored = { runBlocking { AppSettings.dimmed(rule.activity).first() } }
        runBlocking { AppSettings.setDimmed(rule.activity, false) }
        openSettings()
        rule.onNode(isToggleable()).assertIsOff()
        rule.onNodeWithText("The dark theme keeps its usual colours.").assertIsDisplayed()
        rule.onNodeWithText("Dimmed dark theme").performClick()
        rule.waitUntil(5_000) { stored() }
        waitForSwitchOn()
        rule.onNodeWithText("The dark theme keeps its usual colours.").assertDoesNotExist()
        // The recreated activity reads the stored value back and stays on the settings screen.
        rule.activityRule.scenario.recreate()
        waitForSwitchOn()
        assertEquals(true, stored())
    }
}
