package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ColdAspectRatioModifier(
    override val id: Int,
    val ratio: NumberSource = ConstantNumber(1.0),
    val matchHeightConstraintsFirst: EnabledState = ConstantEnabledState(false),
) : ColdModifier {
    /**
     * Not serialized. It is set from the shared layout on decode and on copy.
     */
    @Transient
    override val layoutConfig: ModifierLayout = ModifierLayouts.aspectRatioLayout.value

    /**
     * Only the id changes; the ratio and flag are kept.
     */
    override fun withId(i: Int): ColdModifier {
        return copy(id = i)
    }

    override suspend fun computeAspectRatio(request: Request, session: Session): ResolvedAspectRatioModifier {
        val ratioValue = ratio.resolve(request, session, ValueScope.Default)
            .coerceIn(ratioRange)
            .toFloat()
        return ResolvedAspectRatioModifier(
            ratioValue,
            id,
            matchHeightConstraintsFirst.resolve(request, session, ValueScope.Default)
        )
    }

    companion object {
        val ratioRange by lazy(SerializerFactory(24))
    }
}
