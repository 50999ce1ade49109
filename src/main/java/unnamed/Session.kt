package unnamed

import kotlinx.serialization.Serializable

/** The widget's globals: the values its layers can refer to, one list of GlobalItems a kind. */
@Serializable
data class Session(
    val colors: List<ColorItem> = emptyList(),
    val strings: List<StringItem> = emptyList(),
    val booleans: List<BooleanItem> = emptyList(),
    val doubles: List<DoubleItem> = emptyList(),
    val dps: List<DpItem> = emptyList(),
    val sps: List<TextUnitItem> = emptyList(),
    val textStyles: List<TextStyleItem> = emptyList(),
) {
    companion object {
        /** The global [id] among [items], the list of the referring value's own kind (each kind numbers its own); null when it has none. */
        @JvmStatic
        suspend fun findGlobal(items: List<GlobalItem>, id: Long): GlobalItem? = items.firstOrNull { it.id == id }

        /** [session] with the lists given; bit n of [mask] set keeps session's n-th list instead (the compiler's copy with defaults). */
        @JvmStatic
        fun copy(session: Session, colors: List<ColorItem>?, strings: List<StringItem>?, booleans: List<BooleanItem>?, doubles: List<DoubleItem>?, dps: List<DpItem>?,
                 sps: List<TextUnitItem>?, textStyles: List<TextStyleItem>?, mask: Int) = Session(
            if (mask and 1 != 0) session.colors else colors!!, if (mask and 2 != 0) session.strings else strings!!, if (mask and 4 != 0) session.booleans else booleans!!,
            if (mask and 8 != 0) session.doubles else doubles!!, if (mask and 16 != 0) session.dps else dps!!, if (mask and 32 != 0) session.sps else sps!!,
            if (mask and 64 != 0) session.textStyles else textStyles!!,
        )

        /** The id after the highest of [items] (0 for none). */
        @JvmStatic
        fun nextId(items: List<GlobalItem>): Long = (items.maxOfOrNull { it.id } ?: -1) + 1

        /** [items] with the one of [item]'s id replaced by it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : GlobalItem> replace(items: List<T>, item: GlobalItem): List<T> = items.map { if (it.id == item.id) item as T else it }

        /** [item] with the id [id] (the item's copy with only the id given). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : GlobalItem> withId(item: T, id: Long): T = when (item) {
            is ColorItem -> item.copy(id = id); is StringItem -> item.copy(id = id)
            is BooleanItem -> item.copy(id = id); is DoubleItem -> item.copy(id = id)
            is DpItem -> item.copy(id = id); is TextUnitItem -> item.copy(id = id)
            is TextStyleItem -> item.copy(id = id)
        } as T
    }
}
