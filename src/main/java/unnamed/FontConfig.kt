/*
 * Builds a Compose TextStyle from a scriptable size and weight, a font file and an alignment spec.
 * resolve evaluates size and weight against the request and session and clamps each to the ranges
 * held by TextStyleSource. It then loads the font family through the request's font loader, using
 * the context's font storage, and combines everything into one style. The class is serialized
 * polymorphically under a fixed serial name, and label is left out of serialization.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Provides font information for displaying text content, including size and font file selection.
 */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextStyleSource.Local")
data class FontConfig(
    val fontSize: ScriptableSp = ScriptableSp.Constant(16f),
    val fontFile: FontFile = DefaultFontFile,
    val fontWeight: ScriptableDouble = ScriptableDouble.Constant(400.0),
    @Polymorphic val textAlignSource: TextAlignmentSpec = DefaultTextAlign
) : TextStyleSource {

    @Transient
    override val label: LayerStyle = TextStyleLabels.local

    override suspend fun resolve(request: Request, session: Session): TextStyle {

        val size = fontSize.resolve(request, session).value
            .coerceIn(TextStyleSource.fontSizeRange).sp
        val textAlign = textAlignSource.textAlign()
        // The clamp comes before toInt, which truncates, so an in-range weight of 450.7 gives
        // FontWeight(450).
        val weight = FontWeight(
            fontWeight.resolve(request, session)
                .coerceIn(TextStyleSource.fontWeightRange).toInt()
        )
        val fontFamily = request.fontLoader.load(fontFile, request.context.fontStorage())

        return TextStyle(
            fontSize = size,
            fontWeight = weight,
            fontFamily = fontFamily,
            textAlign = textAlign,
        )
    }

    override fun toString(): String =
        "Local(fontSize=" + fontSize + ", fontFile=" + fontFile + ", fontWeight=" + fontWeight +
            ", textAlignSource=" + textAlignSource + ")"
}
