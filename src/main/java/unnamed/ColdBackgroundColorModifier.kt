/*
 * Serializable widget modifier that paints a background color in a shape; resolve turns the color
 * source into a color for the request and session, then pairs it with the id and a newly created
 * shape.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.modifier.ColdBackgroundColorModifier")
data class ColdBackgroundColorModifier(
    override val id: Int,
    val color: ColorSource = ThemeColorSource(ThemeColor(ColorRole.PRIMARY)),
    val shapeSource: ShapeSource = CutCornersPercent(0, true),
) : WidgetModifier {
    /**
     * Transient keeps the shared background style out of serialized data; the initializer supplies
     * it again for every new or decoded instance.
     */
    @Transient
    override val config: LayerStyle = ModifierStyles.backgroundColor.value

    /**
     * copy keeps the color and shape, so only the id differs.
     */
    override fun withId(id: Int): WidgetModifier = copy(id = id)

    override suspend fun resolve(request: Request, session: Session): AloneRingElement {
        val resolvedId = id
        val resolvedColor = color.resolve(request, session)
        return AloneRingElement(resolvedId, resolvedColor, shapeSource.createShape())
    }
}
