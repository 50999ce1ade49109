package unnamed

/** The colours layers start with. */
object Palette {
    /** An image layer's tint until one is picked: none, so the picture keeps its own colours. */
    @JvmField
    val defaultColor: Int? = null
}
