package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ColdOffsetModifier(override val id: Int, val x: OffsetValue = ConstantValue(0), val y: OffsetValue = ConstantValue(0)) : WidgetModifier {
    @Transient
    override val config: LayerStyle = ModifierStyles.coldOffset.value

    /**
     * x resolves before y, against the same request and session; the effect keeps this modifier's
     * id.
     */
    override suspend fun animate(request: Request, session: Session): OffsetEffect {
        val resolvedX = this.x.resolve(request, session, DefaultResolveContext)
        val resolvedY = this.y.resolve(request, session, DefaultResolveContext)
        return OffsetEffect(resolvedX, resolvedY, id)
    }

    override fun withId(id: Int): WidgetModifier = this.copy(id = id)
}
