@file:JvmName("ColorHex")
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import androidx.compose.ui.graphics.Color
import java.util.Locale

/*
 * The editor's colour text: colorToHex, toHexComponent and hexToColor, a colour being Compose's Color as its packed value (ColorValues' components
 * are Color's, ColorFactory.fromComponents is Color(red, green, blue, alpha)).
 */

fun colorToHex(color: Long): String {
    // Alpha is left out only when it is exactly 1.0. ROOT keeps the uppercasing independent of
    // the device locale.
    return ((if (Color(color.toULong()).alpha == 1.0f) "" else toHexComponent(Color(color.toULong()).alpha)) +
            toHexComponent(Color(color.toULong()).red) +
            toHexComponent(Color(color.toULong()).green) +
            toHexComponent(Color(color.toULong()).blue))
        .uppercase(Locale.ROOT)
}

fun toHexComponent(component: Float): String = (component * 255).toInt().toByte().toHexString()

// Parses RRGGBB or AARRGGBB, with an optional leading '#'.
fun String.hexToColor(): Long {
    var hex = removePrefix("#").uppercase(Locale.ROOT)
    if (hex.length == 6) {
        // Six digits mean opaque. "#336699" becomes FF336699, which gives alpha 255, red 51,
        // green 102 and blue 153.
        hex = "FF" + hex
    }
    val alpha = hex.take(2).toInt(16)
    val red = hex.substring(2, 4).toInt(16)
    val green = hex.substring(4, 6).toInt(16)
    // Fewer than 8 digits after padding make substring throw, and non-hex digits make toInt
    // throw. Digits past the eighth are ignored.
    return Color(red, green, hex.substring(6, 8).toInt(16), alpha).value.toLong()
}
