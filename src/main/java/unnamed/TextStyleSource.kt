package unnamed

import androidx.compose.ui.text.TextStyle
import kotlinx.serialization.Serializable

/**
 * The style of a text layer or a text style global: its own (FontConfig, "Local") or a text style
 * global (GlobalTextStyleKey).
 */
@Serializable
sealed interface TextStyleSource : Invoker {
    /** The kind's name in the editor. */
    val label: LayerStyle

    suspend fun resolve(request: Request, session: Session): TextStyle

    override suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any = resolve(request, session)

    override fun getResult(): Any = TextStyle()

    companion object {
        /** The sizes (sp) and weights a text style can have; weights are Compose's (1 to 1000). */
        val fontSizeRange = 1f..1000f
        val fontWeightRange = 1.0..1000.0
    }
}

/** The text style kinds' names. */
object TextStyleLabels {
    val local = LayerStyle("string:core_model_text_style_local", emptySet<Any>())
    val global = LayerStyle("string:core_model_text_style_global", emptySet<Any>())
}
