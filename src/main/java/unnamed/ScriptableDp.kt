package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A length in dp of a modifier (an offset, a height...): fixed, a dp global of the widget, or a script. */
@Serializable
sealed interface ScriptableDp {
    suspend fun resolve(request: Request, session: Session): Dp

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Constant")
    data class Constant(val value: Float) : ScriptableDp {
        override suspend fun resolve(request: Request, session: Session) = value.dp
    }

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Global")
    data class Global(val id: Long) : ScriptableDp {
        override suspend fun resolve(request: Request, session: Session): Dp =
            request.global(session.dps, id).value.resolve(request, session)
    }

    /** The number the script gives. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDp.Script")
    data class Script(val script: String) : ScriptableDp {
        override suspend fun resolve(request: Request, session: Session): Dp =
            evaluateNumber(script, request.scriptEvaluator()).toFloat().dp
    }
}
