package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/** Gives a layer a fixed height. ColdHeightModifierSerializer writes it. */
@OptIn(InternalSerializationApi::class)
@Serializable(with = ColdHeightModifierSerializer::class)
data class ColdHeightModifier(override val id: Int, val height: ScriptableDp = ScriptableDp.Constant(72f)) : WidgetModifier {
    /** The deserializing constructor: bit 0 of seen (id) is required, bit 1 keeps height. */
    constructor(seen: Int, id: Int, height: ScriptableDp?) :
        this(id, if (seen and 2 != 0) height!! else ScriptableDp.Constant(72f)) {
        if (seen and 1 == 0) throwMissingFieldException(seen, 1, ColdHeightModifierSerializer.instance.descriptor)
    }

    @Transient
    override val config: LayerStyle = ModifierStyles.coldHeight.value

    override fun withId(id: Int): WidgetModifier = copy(id = id)

    override suspend fun resolve(request: Request, session: Session) =
        EvaluatedHeightModifier(id, height.resolve(request, session))

    companion object {
        /** The element serializers, by index (id needs none). */
        @JvmField
        val delegates: Array<Lazy<Any>?> = arrayOf(null, lazy { ScriptableDp.serializer() })
    }
}
