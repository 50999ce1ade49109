package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier")
data class ColdOffsetModifier(override val id: Int, val x: ScriptableDp = ScriptableDp.Constant(0f), val y: ScriptableDp = ScriptableDp.Constant(0f)) : WidgetModifier {
    @Transient
    override val config: LayerStyle = ModifierStyles.coldOffset.value

    /**
     * x resolves before y, against the same request and session; the effect keeps this modifier's
     * id.
     */
    override suspend fun resolve(request: Request, session: Session): OffsetEffect {
        val resolvedX = this.x.resolve(request, session)
        val resolvedY = this.y.resolve(request, session)
        return OffsetEffect(resolvedX, resolvedY, id)
    }

    override fun withId(id: Int): WidgetModifier = this.copy(id = id)
}
