/*
 * Wraps Compose and material3 calls so that Java can reach them through plain names and types:
 * colours arrive as packed longs, rebuilt into Color from their unsigned bits, and sizes as floats
 * read as dp. The file name annotation makes these functions static methods of a class named
 * MaterialCalls. text falls back to LocalTextStyle.current when no style is given.
 */
@file:JvmName("MaterialCalls")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/*
 * Compose and material3 calls whose JVM names Java can't write (Dp and Color parameters mangle
 * them), for the Java code: sizes in dp as floats, colours as packed longs.
 */

@Composable
fun text(text: String, modifier: Modifier, color: Long, style: TextStyle?) =
    Text(text, modifier, Color(color.toULong()), style = style ?: LocalTextStyle.current)

/**
 * The tint long goes through the same unsigned conversion as text's colour, so both take packed
 * colours the same way.
 */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

/**
 * Needs the material3 experimental opt-in, which the annotation gives for this one call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sliderThumb(interactionSource: MutableInteractionSource, colors: SliderColors, enabled: Boolean) =
    SliderDefaults.Thumb(interactionSource, colors = colors, enabled = enabled)

/**
 * A float of 8 gives Arrangement.spacedBy(8.dp).
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * copy keeps every other field of the style and only adds the underline.
 */
fun underlined(style: TextStyle): TextStyle = style.copy(textDecoration = TextDecoration.Underline)
