package unnamed

/** The modifier kinds' names in the editor. */
object ModifierStyles {
    val coldOffset = lazy { LayerStyle("Offset") }
    val coldHeight = lazy { LayerStyle("Height") }
}
