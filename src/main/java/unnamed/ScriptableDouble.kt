package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A number of a modifier (a weight, a fraction, a ratio...): fixed, a number global of the widget,
 * or a script. The global one is ScriptableDoubleGlobal, as ScriptableDoubleSerializer names it.
 */
@Serializable
sealed interface ScriptableDouble : Invoker {
    suspend fun resolve(request: Request, session: Session): Double

    /** Its value of now, worked out with the globals being worked out around it (StyleResolver). */
    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = resolve(request, session)

    /** What a global met again on its own path gives: no value of this kind. */
    override fun getResult(): Any = Unit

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

@OptIn(InternalSerializationApi::class)
@Serializable(with = ScriptableDoubleSerializer::class)
data class ScriptableDoubleGlobal(override val id: Long) : ScriptableDouble, StyleResolver {
    /** ScriptableDoubleSerializer's constructor: bit 0 of seenMask (id) is required. */
    constructor(seenMask: Int, id: Long) : this(id) {
        if (seenMask and 1 == 0) throwMissingFieldException(seenMask, 1, ScriptableDoubleSerializer.serializer.descriptor)
    }

    override suspend fun resolve(request: Request, session: Session): Double = invoke(request, session, emptySet()) as Double

    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any =
        super<StyleResolver>.invoke(request, session, visiting)

    override suspend fun loadStyle(session: Session) = Session.findGlobal(session.doubles, id)
}
