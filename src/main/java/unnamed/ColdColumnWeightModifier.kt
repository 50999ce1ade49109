package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Gives a layer in a column its weight of the column's free height (and whether it fills it).
 * ColdColumnWeightModifierSerializer writes it.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = ColdColumnWeightModifierSerializer::class)
data class ColdColumnWeightModifier(
    override val id: Int,
    val weight: ScriptableDouble = ScriptableDouble.Constant(1.0),
    val fill: EnabledState = ConstantEnabledState(true),
) : WidgetModifier {
    /** The deserializing constructor: bit 0 of seen (id) is required, bits 1 and 2 keep weight and fill. */
    constructor(seen: Int, id: Int, weight: ScriptableDouble?, fill: EnabledState?) : this(
        id,
        if (seen and 2 != 0) weight!! else ScriptableDouble.Constant(1.0),
        if (seen and 4 != 0) fill!! else ConstantEnabledState(true),
    ) {
        if (seen and 1 == 0) throwMissingFieldException(seen, 1, ColdColumnWeightModifierSerializer.INSTANCE.descriptor)
    }

    @Transient
    override val config: LayerStyle = ModifierStyles.coldColumnWeight.value

    override fun withId(id: Int): WidgetModifier = copy(id = id)

    override suspend fun resolve(request: Request, session: Session) =
        EvaluatedColumnWeightModifier(weight.resolve(request, session).toFloat(), id, fill.resolve(request, session))

    companion object {
        /** The element serializers, by index (id needs none). */
        @JvmField
        val lazySerializers: Array<Lazy<Any>?> = arrayOf(null, lazy { ScriptableDouble.serializer() }, lazy { EnabledState.serializer() })
    }
}
