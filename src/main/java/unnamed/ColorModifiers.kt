@file:JvmName("ColorModifiers")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Compose's Modifier.background in a solid colour (a packed Color value), which Java can't call by its JVM name. */
fun colored(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
