package unnamed

/** A layer kind's or modifier kind's text as the editor shows it (its name, or what it does). */
class LayerStyle(val text: String) {
    override fun toString() = text
}
