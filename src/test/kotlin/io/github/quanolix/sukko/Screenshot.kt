package io.github.quanolix.sukko

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the program (SukkoApplication, MainActivity) under
 * Robolectric and saves what its screen shows to target/screenshot/home.png. Not part of the
 * test suite (its name matches none of Surefire's test patterns).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Screenshot {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun saveHomeScreen() {
        rule.waitForIdle()
        val file = File(System.getProperty("screenshot", "target/screenshot/home.png"))
        file.parentFile?.mkdirs()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot saved to ${file.absolutePath}")
    }
}
