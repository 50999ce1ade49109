package unnamed

import kotlinx.serialization.Serializable

/** A colour of the theme: the one in [role]. */
@Serializable
data class ThemeColor(val role: ColorRole)
