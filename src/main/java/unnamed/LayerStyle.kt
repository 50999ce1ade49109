package unnamed

import android.content.Context

/**
 * A string resource key (Compose resources' StringResource): its id, "string:" and the key's name,
 * and the items that place its text. The text is the app's R string of that name.
 */
class LayerStyle(val id: String, val items: Set<*>) {
    val key: String get() = id.substringAfter(':')

    /** The R.string id of the key. */
    fun resId(context: Context): Int = context.resources.getIdentifier(key, "string", context.packageName)

    /** The key's text, read outside Compose (the widget drawing). */
    fun text(context: Context): String = context.getString(resId(context))

    override fun equals(other: Any?) = other is LayerStyle && other.id == id && other.items == items

    override fun hashCode() = id.hashCode() * 31 + items.hashCode()

    override fun toString() = "StringResource(id=$id)"
}
