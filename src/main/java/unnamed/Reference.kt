package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text of a layer or a string global: fixed, a string global (GlobalId), or a script. It is
 * worked out by invoke, with the globals being worked out around it (for StyleResolver).
 */
interface Reference : Invoker {
    /** The text of now. */
    suspend fun resolve(request: Request, session: Session): String = invoke(request, session, emptySet()) as String
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableString.Constant")
data class ConstantString(val value: String) : Reference {
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = value

    override fun getResult(): Any = value
}

/** The text the script gives. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.ScriptableString.Script")
data class ScriptString(val script: String) : Reference {
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
        evaluateString(script, request.scriptEvaluator())

    override fun getResult(): Any = script
}
