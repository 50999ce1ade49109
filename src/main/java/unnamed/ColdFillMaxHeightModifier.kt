package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.internal.throwMissingFieldException

/** Makes a layer as high as the fraction of the height its parent allows. ColdFillMaxHeightModifierSerializer writes it. */
@OptIn(InternalSerializationApi::class)
@Serializable(with = ColdFillMaxHeightModifierSerializer::class)
data class ColdFillMaxHeightModifier(override val id: Int, val fraction: ScriptableDouble = ScriptableDouble.Constant(1.0)) : WidgetModifier {
    /** The deserializing constructor: bit 0 of seen (id) is required, bit 1 keeps fraction. */
    constructor(seen: Int, id: Int, fraction: ScriptableDouble?) :
        this(id, if (seen and 2 != 0) fraction!! else ScriptableDouble.Constant(1.0)) {
        if (seen and 1 == 0) throwMissingFieldException(seen, 1, ColdFillMaxHeightModifierSerializer.INSTANCE.descriptor)
    }

    @Transient
    override val config: LayerStyle = ModifierStyles.coldFillMaxHeight.value

    override fun withId(id: Int): WidgetModifier = copy(id = id)

    override suspend fun resolve(request: Request, session: Session) =
        EvaluatedFillMaxHeightModifier(id, fraction.resolve(request, session).toFloat())

    companion object {
        /** The element serializers, by index (id needs none). */
        @JvmField
        val lazySerializers: Array<Lazy<Any>?> = arrayOf(null, lazy { ScriptableDouble.serializer() })
    }
}

/** A resolved ColdFillMaxHeightModifier. */
data class EvaluatedFillMaxHeightModifier(val id: Int, val fraction: Float) : ModifierSpec {
    override fun modify(modifier: Modifier, scope: Any?) = modifier.fillMaxHeight(fraction)
}
