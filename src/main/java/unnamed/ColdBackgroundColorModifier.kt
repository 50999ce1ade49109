package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ColdBackgroundColorModifier(
    override val id: Int,
    val color: ColorSource = ThemeColorSource(ThemeColor(ColorRole.PRIMARY)),
    val shapeSource: ShapeSource = PresetShapeSource(1, 0),
) : ColdModifier {
    /**
     * The kind is fixed per type and left out of serialized form.
     */
    @Transient
    override val kind: ModifierKind = ModifierKinds.backgroundColor.value

    /**
     * The copy keeps the color and shape and changes only the id.
     */
    override fun withId(newId: Int): ColdModifier = copy(id = newId)

    override suspend fun resolve(context: ResolveContext, density: DensitySpec): AloneRingElement {
        val resolvedId = id
        // Color resolution may suspend, but the shape resolves without the context.
        val resolvedColor = color.resolve(context, density)
        return AloneRingElement(resolvedId, resolvedColor, shapeSource.resolve())
    }
}
