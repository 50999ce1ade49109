package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Stands for material3's dynamicDarkColorScheme / dynamicLightColorScheme (system colours, API 31+). */
object SystemColorSchemes {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun dynamic(dark: Boolean, composer: Composer): ThemeColors {
        val context = composer.consume(LocalContext)
        return ThemeColors.from(if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context))
    }

    /**
     * The colours SukkoTheme's rules give outside a composition (for a widget drawn off screen):
     * the system's (Android 12+) else material3's baseline, dark when the device is in night mode.
     */
    @JvmStatic
    fun of(context: Context): ThemeColors {
        val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return ThemeColors.from(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context) }
            else if (dark) darkColorScheme() else lightColorScheme()
        )
    }
}
