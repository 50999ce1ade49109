package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp functions for Java, which can't reach them (a Dp is a Float in Java and the
 * functions' names are mangled): a length in dp given as its Float.
 */
object Dimension {
    @JvmStatic
    fun areEqual(a: Float, b: Float) = Dp(a) == Dp(b)

    @JvmStatic
    fun asString(value: Float) = Dp(value).toString()

    /** Modifier.width. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))
}
