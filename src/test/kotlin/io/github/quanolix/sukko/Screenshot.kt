package io.github.quanolix.sukko

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.WidgetDataBased
import unnamed.WidgetPresetEntity
import unnamed.HomeViewModel
import unnamed.runInDatabase

/**
 * The README's start command: starts the program (SukkoApplication, MainActivity) under
 * Robolectric and saves what its screen shows, the widgets tab to target/screenshot/home.png,
 * the presets tab to target/screenshot/presets.png and the settings to
 * target/screenshot/settings.png. With -Dscreenshot.store=WIDGET,PRESET it first stores a widget
 * and a preset of those names. Not part of the test suite (its name
 * matches none of Surefire's test patterns).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Screenshot {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun save(name: String) {
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitForIdle()
        val file = File(System.getProperty("screenshot.dir", "target/screenshot"), name)
        file.parentFile?.mkdirs()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot saved to ${file.absolutePath}")
    }

    @Test
    fun saveHomeScreen() {
        System.getProperty("screenshot.store")?.split(",")?.let { (widget, preset) ->
            val db = HomeViewModel.database(rule.activity)
            runBlocking {
                db.widgetDataDao.insert(WidgetDataBased(1, widget, "[]", "{}"))
                runInDatabase({ db.presetDao.pool.insertAndReturnId(it, WidgetPresetEntity(0, preset, "[]", "{}")) }, db, false, true)
            }
            rule.waitUntil(5_000) { rule.onAllNodesWithText(widget).fetchSemanticsNodes().isNotEmpty() }
        }
        save("home.png")
        rule.onNodeWithText("My presets").performClick()
        save("presets.png")
        rule.onNodeWithContentDescription("Settings").performClick()
        save("settings.png")
    }

    /**
     * The editor open on a stored widget of three layers: a red circle, and a box holding a
     * primary-coloured bar (editor.png); then the circle's page (layer.png).
     */
    @Test
    fun saveEditor() {
        val model = "io.github.quanolix.sukko.core.model"
        val fill = """{"type":"io.github.appauthor.sukko.core.model.modifier.ColdFillMaxHeightModifier","id":1}"""
        val layers = """[{"type":"$model.layer.ColdBoxLayer","id":1,"name":"Dot","widgetModifiers":[$fill,
              {"type":"$model.modifier.ColdAspectRatioModifier","id":2},
              {"type":"$model.modifier.ColdBackgroundColorModifier","id":3,"color":{"type":"$model.basic.ColorSource.Constant","color":${android.graphics.Color.RED}},
               "shapeSource":{"type":"com.example.sukko.core.model.basic.ShapeSource.Circle"}}]},
            {"type":"$model.layer.ColdBoxLayer","id":2,"widgetModifiers":[$fill]},
            {"type":"$model.layer.ColdBoxLayer","id":3,"parentId":2,"name":"Bar","widgetModifiers":[$fill,
              {"type":"io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier","id":4,"x":{"type":"$model.basic.ScriptableDp.Constant","value":120.0}},
              {"type":"$model.modifier.ColdAspectRatioModifier","id":2,"ratio":{"type":"$model.basic.ScriptableDouble.Constant","value":0.5}},
              {"type":"$model.modifier.ColdBackgroundColorModifier","id":5}]}]"""
        runBlocking { HomeViewModel.database(rule.activity).widgetDataDao.insert(WidgetDataBased(9, "Editor demo", layers, "{}")) }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Editor demo").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Editor demo").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bar").fetchSemanticsNodes().isNotEmpty() }
        save("editor.png")
        // The circle's page: its modifiers' values in their input modes.
        rule.onNodeWithText("Dot").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Add modifier").fetchSemanticsNodes().isNotEmpty() }
        save("layer.png")
    }
}
