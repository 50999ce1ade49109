package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

/** The colour an image layer tints its picture with. */
@Serializable
sealed interface TintColor {
    /** The tint of now; null for none (the picture keeps its own colours). */
    suspend fun resolve(request: Request, session: Session): Color?
}

/** A fixed tint, as an ARGB colour; none when null. */
@Serializable
data class ColorTint(val color: Int?) : TintColor {
    override suspend fun resolve(request: Request, session: Session) = color?.let { Color(it) }
}
