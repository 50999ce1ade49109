package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A length in dp of a modifier (an offset, a height...): fixed, a dp global of the widget, or a script. */
@Serializable
sealed interface ScriptableDp : Invoker {
    suspend fun resolve(request: Request, session: Session): Dp

    /** Its value of now, worked out with the globals being worked out around it (StyleResolver). */
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = resolve(request, session)

    /** What a global met again on its own path gives: no value of this kind. */
    override fun getResult(): Any = Unit

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Constant")
    data class Constant(val value: Float) : ScriptableDp {
        override suspend fun resolve(request: Request, session: Session) = value.dp
    }

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Global")
    data class Global(override val id: Long) : ScriptableDp, StyleResolver {
        override suspend fun resolve(request: Request, session: Session): Dp = invoke(request, session, emptySet()) as Dp

        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
            super<StyleResolver>.invoke(request, session, visiting)

        override suspend fun loadStyle(session: Session) = Session.findGlobal(session.dps, id)
    }

    /** The number the script gives. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Script")
    data class Script(val script: String) : ScriptableDp {
        override suspend fun resolve(request: Request, session: Session): Dp =
            evaluateNumber(script, request.scriptEvaluator()).toFloat().dp
    }
}
