/*
 * Describes a widget modifier that offsets a layer by x and y, each a ScriptableDp that defaults
 * to a constant 0. ColdOffsetModifierSerializer rebuilds it through the mask constructor, and
 * resolve turns both offsets into an OffsetEffect for one request and session.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Transient

@OptIn(InternalSerializationApi::class)
@Serializable(with = ColdOffsetModifierSerializer::class)
data class ColdOffsetModifier(override val id: Int, val x: ScriptableDp = ScriptableDp.Constant(0f), val y: ScriptableDp = ScriptableDp.Constant(0f)) : WidgetModifier {
    /** The deserializing constructor: bit 0 of seenMask (id) is required; x (bit 1) and y (bit 2) default to 0. */
    constructor(seenMask: Int, id: Int, x: ScriptableDp?, y: ScriptableDp?) : this(
        id,
        if (seenMask and 2 != 0) x!! else ScriptableDp.Constant(0f),
        if (seenMask and 4 != 0) y!! else ScriptableDp.Constant(0f),
    ) {
        // Checked only after the defaults are applied, so a missing id still throws; for example,
        // seenMask 6 carries x and y but fails here.
        if (seenMask and 1 == 0) throwMissingFieldException(seenMask, 1, ColdOffsetModifierSerializer.INSTANCE.descriptor)
    }

    companion object {
        /** The element serializers, by index (id needs none). */
        @JvmField
        val childSerializers: Array<Lazy<Any>?> = arrayOf(null, lazy { ScriptableDp.serializer() }, lazy { ScriptableDp.serializer() })
    }

    @Transient
    override val config: LayerStyle = ModifierStyles.coldOffset.value

    /**
     * x resolves before y, both against the same request and session, and the effect keeps this
     * modifier's id.
     */
    override suspend fun resolve(request: Request, session: Session): OffsetEffect {
        val resolvedX = this.x.resolve(request, session)
        val resolvedY = this.y.resolve(request, session)
        return OffsetEffect(resolvedX, resolvedY, id)
    }

    override fun withId(id: Int): WidgetModifier = this.copy(id = id)
}
