package unnamed

/** A row of icon_pack. */
data class IconPackBased(
    val iconPackId: Long,
    val name: String,
)
