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
        /** The global [id] of [session], of whatever kind; null when it has none. */
        @JvmStatic
        suspend fun findGlobal(session: Session, id: Long): GlobalItem? =
            with(session) { colors + strings + booleans + doubles + dps + sps + textStyles }.firstOrNull { it.id == id }
    }
}
