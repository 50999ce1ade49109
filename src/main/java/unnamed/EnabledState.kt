package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A yes/no value of a layer or modifier (whether a layer is shown, whether a weight fills...):
 * fixed, a boolean global of the widget, or a script.
 */
@Serializable
sealed interface EnabledState {
    suspend fun resolve(request: Request, session: Session): Boolean

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableBoolean.Global")
    data class Global(val id: Long) : EnabledState {
        override suspend fun resolve(request: Request, session: Session): Boolean =
            request.global(session.booleans, id).value.resolve(request, session)
    }

    /** The boolean the script gives. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableBoolean.Script")
    data class Script(val script: String) : EnabledState {
        override suspend fun resolve(request: Request, session: Session) = evaluateBoolean(script, request.scriptEvaluator())
    }
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableBoolean.Constant")
data class ConstantEnabledState(val value: Boolean) : EnabledState {
    override suspend fun resolve(request: Request, session: Session) = value
}
