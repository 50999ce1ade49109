package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A number of a modifier (a weight, a fraction, a ratio...): fixed, a number global of the widget,
 * or a script. The global one is ScriptableDoubleGlobal, as ScriptableDoubleSerializer names it.
 */
@Serializable
sealed interface ScriptableDouble {
    suspend fun resolve(request: Request, session: Session): Double

    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDouble.Constant")
    data class Constant(val value: Double) : ScriptableDouble {
        override suspend fun resolve(request: Request, session: Session) = value
    }

    /** The number the script gives. */
    @Serializable
    @SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableDouble.Script")
    data class Script(val script: String) : ScriptableDouble {
        override suspend fun resolve(request: Request, session: Session): Double =
            evaluateNumber(script, request.scriptEvaluator())
    }
}

@Serializable
@SerialName("io.github.exampleuser.sukko.core.model.basic.ScriptableDouble.Global")
data class ScriptableDoubleGlobal(val id: Long) : ScriptableDouble {
    override suspend fun resolve(request: Request, session: Session): Double =
        request.global(session.doubles, id).value.resolve(request, session)
}
