package unnamed

/** The modifier kinds' names in the editor. */
object ModifierStyles {
    val coldOffset = lazy { LayerStyle("Offset") }
    val coldHeight = lazy { LayerStyle("Height") }
    val coldFillMaxHeight = lazy { LayerStyle("Fill max height") }
    val coldColumnWeight = lazy { LayerStyle("Weight") }
    val aspectRatio = lazy { LayerStyle("Aspect ratio") }
    val backgroundColor = lazy { LayerStyle("Background colour") }
}
