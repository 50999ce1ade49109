/*
 * Describes a serializable aspect-ratio widget modifier whose ratio and height-constraint flag are
 * scriptable values; resolve evaluates both against the request and session and returns a
 * ResolvedAspectRatioModifier that carries the same id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.modifier.ColdAspectRatioModifier")
data class ColdAspectRatioModifier(
    override val id: Int,
    val ratio: ScriptableDouble = ScriptableDouble.Constant(1.0),
    val matchHeightConstraintsFirst: EnabledState = ConstantEnabledState(false),
) : WidgetModifier {
    /**
     * Excluded from serialization, so every instance, deserialized ones included, takes its style
     * from ModifierStyles.aspectRatio.
     */
    @Transient
    override val config: LayerStyle = ModifierStyles.aspectRatio.value

    override fun withId(id: Int): WidgetModifier {
        return copy(id = id)
    }

    override suspend fun resolve(request: Request, session: Session): ResolvedAspectRatioModifier {
        // The scripted ratio is clamped to at least 0.01 with no upper bound before narrowing to
        // Float, so a result of 0.0 or -3.0 becomes 0.01 while 2.5 stays 2.5.
        val ratioValue = ratio.resolve(request, session)
            .coerceIn(ratioRange)
            .toFloat()
        return ResolvedAspectRatioModifier(
            ratioValue,
            id,
            matchHeightConstraintsFirst.resolve(request, session)
        )
    }

    companion object {
        val ratioRange by lazy { 0.01..Double.POSITIVE_INFINITY }
    }
}
