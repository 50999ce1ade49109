package unnamed

import android.content.Context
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
        val context = composer.consume(LocalContext) as Context
        return ThemeColors.from(if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context))
    }
}
