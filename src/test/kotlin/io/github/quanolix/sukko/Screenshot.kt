package io.github.quanolix.sukko

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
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
 * the presets tab to target/screenshot/presets.png, the stored preset's scene to
 * target/screenshot/preset.png, the settings to target/screenshot/settings.png, and a
 * home-screen widget drawn from stored data (text, column, row and progress layers) to
 * target/screenshot/widget.png. With -Dscreenshot.store=WIDGET,PRESET it first stores a widget
 * and a preset of those names. Not part of the test suite (its name
 * matches none of Surefire's test patterns).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Screenshot {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun save(name: String, view: View = rule.activity.window.decorView) {
        rule.mainClock.advanceTimeBy(1_000)
        rule.waitForIdle()
        val file = File(System.getProperty("screenshot.dir", "target/screenshot"), name)
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot saved to ${file.absolutePath}")
    }

    @Test
    fun saveHomeScreen() {
        val stored = System.getProperty("screenshot.store")?.split(",")
        stored?.let { (widget, preset) ->
            val db = HomeViewModel.database(rule.activity)
            runBlocking {
                db.widgetDataDao.insert(WidgetDataBased(1, widget, "[]", "{}"))
                runInDatabase({ db.presetDao.pool.insertAndReturnId(it, WidgetPresetEntity(0, preset, "[]", "{}")) }, db, false, true)
            }
            rule.waitUntil(30_000) { rule.onAllNodesWithText(widget).fetchSemanticsNodes().isNotEmpty() }
        }
        save("home.png")
        rule.onNodeWithText("My presets").performClick()
        save("presets.png")
        stored?.let { (_, preset) ->
            rule.onNodeWithText(preset).performClick()
            save("preset.png")
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        }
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
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Editor demo").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Editor demo").performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Bar").fetchSemanticsNodes().isNotEmpty() }
        save("editor.png")
        // The circle's page: its modifiers' values in their input modes.
        rule.onNodeWithText("Dot").performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Add modifier").fetchSemanticsNodes().isNotEmpty() }
        save("layer.png")
    }

    @Test
    fun saveHomeScreenWidget() {
        val model = "io.github.quanolix.sukko.core.model"
        val dp = { v: Int -> """{"type":"$model.basic.ScriptableDp.Constant","value":$v.0}""" }
        val color = { c: Long -> """{"type":"$model.basic.ColorSource.Constant","color":${c.toInt()}}""" }
        val height = { id: Int, v: Int -> """{"type":"io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier","id":$id,"height":${dp(v)}}""" }
        val ratio = { id: Int, v: Int -> """{"type":"$model.modifier.ColdAspectRatioModifier","id":$id,"ratio":{"type":"$model.basic.ScriptableDouble.Constant","value":$v.0}}""" }
        val background = { id: Int, c: Long -> """{"type":"$model.modifier.ColdBackgroundColorModifier","id":$id,"color":${color(c)}}""" }
        val evenly = """{"type":"io.github.exampledev.sukko.core.model.basic.ArrangementSource.SpaceEvenly"}"""
        val style = """"textStyle":{"type":"$model.basic.TextStyleSource.Global","id":2}"""
        // A column spacing evenly a title (a string global), a fixed text, a row of three boxes
        // and a progress bar, on a light background.
        val layers = """[{"type":"$model.layer.ColdColumnLayer","id":1,"verticalArrangement":$evenly,
              "horizontalAlignment":{"type":"example.sukko.core.model.basic.AlignmentSource.Center"},
              "widgetModifiers":[${height(1, 120)},${ratio(2, 2)},${background(3, 0xFFF3EDF7)}]},
            {"type":"$model.layer.ColdTextLayer","id":2,"parentId":1,"text":{"type":"$model.basic.ScriptableString.Global","id":1},$style},
            {"type":"$model.layer.ColdTextLayer","id":3,"parentId":1,"text":{"type":"$model.basic.ScriptableString.Constant","value":"Text, column, row and progress"}},
            {"type":"$model.layer.ColdRowLayer","id":4,"parentId":1,"horizontalArrangement":$evenly,"widgetModifiers":[${height(1, 24)},${ratio(2, 8)}]},
            ${listOf(0xFFE53935, 0xFF43A047, 0xFF1E88E5).mapIndexed { i, c -> """{"type":"$model.layer.ColdBoxLayer","id":${5 + i},"parentId":4,"widgetModifiers":[${height(1, 24)},${ratio(2, 1)},${background(3, c)}]}""" }.joinToString(",")},
            {"type":"$model.layer.ColdProgressLayer","id":8,"parentId":1,"widgetModifiers":[${height(1, 8)},${ratio(2, 24)}],
              "progress":{"type":"$model.basic.ScriptableDouble.Constant","value":0.6},"color":${color(0xFF6750A4)},"trackColor":${color(0xFFD0BCFF)}}]"""
        val globals = """{"strings":[{"id":1,"label":"title","value":{"type":"$model.basic.ScriptableString.Constant","value":"Sukko"}}],
            "textStyles":[{"id":2,"label":"title","value":{"type":"$model.basic.TextStyleSource.Local","fontSize":{"type":"$model.basic.ScriptableSp.Constant","value":28.0},
              "fontWeight":{"type":"$model.basic.ScriptableDouble.Constant","value":700.0},"fontFile":{"type":"com.example.sukko.core.fontfiles.FontFile.Serif"}}}]}"""
        val context = rule.activity.applicationContext
        runBlocking { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(5, "Home", layers, globals)) }
        // Instance 5 placed on the home screen, 240 by 120 dp.
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, MainWidgetProvider::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(manager).bindAppWidgetId(5, provider)
        manager.updateAppWidgetOptions(5, bundleOf(
            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 240, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to 240,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 120, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to 120,
        ))
        MainWidgetProvider().onUpdate(context, manager, intArrayOf(5))
        val deadline = System.currentTimeMillis() + 30_000
        while (shadowOf(manager).getViewFor(5) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val density = context.resources.displayMetrics.density
        val host = FrameLayout(context).apply { addView(shadowOf(manager).getViewFor(5)) }
        host.measure(View.MeasureSpec.makeMeasureSpec((240 * density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((120 * density).toInt(), View.MeasureSpec.EXACTLY))
        host.layout(0, 0, host.measuredWidth, host.measuredHeight)
        save("widget.png", host)
    }
}
