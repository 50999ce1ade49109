/*
 * Checks SukkoTheme's colour schemes under the night qualifier. Each test captures
 * MaterialTheme.colorScheme from inside composables that show() sets as the activity's content.
 * The first test checks the dimmed variant around a HomeScene with empty states; the second,
 * pinned to SDK 30, compares the unseeded scheme with one built from a seed colour.
 */
package io.github.quanolix.sukko.core.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import io.github.quanolix.sukko.MainActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.HomeScene
import unnamed.PresetsUIState
import unnamed.WidgetsUiState

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "night")
class ThemeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * setContent replaces what MainActivity showed and must run on the UI thread. waitForIdle lets
     * composition finish so the lateinit captures are set before the asserts read them.
     */
    private fun show(content: @Composable () -> Unit) {
        rule.runOnUiThread { rule.activity.setContent(content = content) }
        rule.waitForIdle()
    }

    @Test
    fun dimmedDarkThemeGivesTheHomeSceneBlackBackgroundAndSurface() {
        lateinit var colors: ColorScheme
        show {
            SukkoTheme(dimmed = true) {
                colors = MaterialTheme.colorScheme
                HomeScene(WidgetsUiState(emptyList<Any>()), PresetsUIState(emptyList<Any>()))
            }
        }
        // The dimmed dark theme makes both background and surface pure black.
        assertEquals(Color.Black, colors.background)
        assertEquals(Color.Black, colors.surface)
    }

    /**
     * On SDK 30 there are no dynamic system colours, which start at API 31. The unseeded theme
     * under night therefore falls back to darkColorScheme, and a seed must yield a different
     * primary.
     */
    @Test
    @Config(sdk = [30])
    fun withoutSystemColoursASeedReplacesTheFallback() {
        lateinit var plain: ColorScheme
        lateinit var seeded: ColorScheme
        show {
            SukkoTheme { plain = MaterialTheme.colorScheme }
            SukkoTheme(seedColor = Color(0xFF00AA00)) { seeded = MaterialTheme.colorScheme }
        }
        assertEquals(darkColorScheme().primary, plain.primary)
        assertNotEquals(plain.primary, seeded.primary)
    }
}
