package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A modifier of a layer as stored (size, offset, weight...), each kind under its own serial name.
 * Resolving it works out its values for one drawing.
 */
interface WidgetModifier {
    val id: Int

    /** The modifier kind's name in the editor. */
    val config: LayerStyle

    fun withId(id: Int): WidgetModifier

    suspend fun resolve(request: Request, session: Session): ModifierSpec

    companion object {
        fun serializer(): KSerializer<WidgetModifier> = PolymorphicSerializer(WidgetModifier::class)
    }
}
