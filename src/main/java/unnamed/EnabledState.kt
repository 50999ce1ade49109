package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A yes/no value of a layer or modifier (whether a layer is shown, whether a weight fills...):
 * fixed, a boolean global of the widget, or a script.
 */
@Serializable
sealed interface EnabledState : Invoker {
    suspend fun resolve(request: Request, session: Session): Boolean

    /** Its value of now, worked out with the globals being worked out around it (StyleResolver). */
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = resolve(request, session)

    /** What a global met again on its own path gives: no value of this kind. */
    override fun getResult(): Any = Unit

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableBoolean.Global")
    data class Global(override val id: Long) : EnabledState, StyleResolver {
        override suspend fun resolve(request: Request, session: Session): Boolean = invoke(request, session, emptySet()) as Boolean

        override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
            super<StyleResolver>.invoke(request, session, visiting)

        override suspend fun loadStyle(session: Session) = Session.findGlobal(session.booleans, id)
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
