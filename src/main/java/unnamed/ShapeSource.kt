package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape a layer's background fills (a circle, cut or rounded corners...), each kind under its own serial name. */
interface ShapeSource {
    fun createShape(): Shape
}
