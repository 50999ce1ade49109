package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A colour of a layer or modifier (a background...): fixed, a colour global of the widget, a
 * script, or a colour of the theme by its role (ThemeColorSource).
 */
@Serializable
sealed interface ColorSource : Invoker {
    suspend fun resolve(request: Request, session: Session): Color

    /** Its value of now, worked out with the globals being worked out around it (StyleResolver). */
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = resolve(request, session)

    /** What a global met again on its own path gives: no value of this kind. */
    override fun getResult(): Any = Unit

    /** A fixed colour, as ARGB. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ColorSource.Constant")
    data class Constant(val color: Int) : ColorSource {
        override suspend fun resolve(request: Request, session: Session) = Color(color)
    }

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ColorSource.Global")
    data class Global(override val id: Long) : ColorSource, StyleResolver {
        override suspend fun resolve(request: Request, session: Session): Color = invoke(request, session, emptySet()) as Color

        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
            super<StyleResolver>.invoke(request, session, visiting)

        override suspend fun loadStyle(session: Session) = Session.findGlobal(session.colors, id)
    }

    /** The colour the script's text names (#RRGGBB, #AARRGGBB or a colour name). */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ColorSource.Script")
    data class Script(val script: String) : ColorSource {
        override suspend fun resolve(request: Request, session: Session) =
            Color(android.graphics.Color.parseColor(evaluateString(script, request.scriptEvaluator())))
    }
}

/** The theme's colour in [color]'s role, as the drawing's theme colours give it. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ColorSource.Theme")
data class ThemeColorSource(val color: ThemeColor) : ColorSource {
    override suspend fun resolve(request: Request, session: Session): Color {
        return Color(color.role.of(request.colors!!).toULong())
    }
}
