package unnamed

import androidx.compose.ui.unit.sp
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Provides font information for displaying text content, including size and font file selection.
 */
@Serializable
data class FontConfig(
    val fontSize: LazyInitializer = FixedFontSize(16.sp),
    val fontFile: PageRequest = DefaultFontFile,
    val fontWeight: LogConfig = FixedFontWeight(400.0),
    val textAlignSource: Page = DefaultTextAlign
) : TextStyleSource {

    /**
     * Not serialized, so after deserialization the label is always TextStyleLabels.local.
     */
    @Transient
    override val label: LayerStyle = TextStyleLabels.local

    override suspend fun resolveStyle(request: Request, session: Session): uP0 {

        // Clamped to fontSizeRange before conversion to sp, so out-of-range sizes cannot reach the
        // style.
        val size = fontSize.produce(request, session, DefaultResolveOptions).value
            .coerceIn(TextStyleSource.fontSizeRange).sp
        val textAlign = textAlignSource.textAlign()
        // The weight is clamped to fontWeightRange and then truncated by toInt, so 450.7 becomes
        // 450 when in range.
        val weight = NM(
            fontWeight.produce(request, session, DefaultResolveOptions)
                .coerceIn(TextStyleSource.fontWeightRange).toInt()
        )
        val fontFamily = request.fontLoader.load(fontFile, request.context.fontStorage())

        return uP0(
            fontSize = size,
            fontWeight = weight,
            fontFamily = fontFamily,
            textAlign = textAlign,
        )
    }

    /**
     * The label is left out because it is fixed and not serialized.
     */
    override fun toString(): String =
        "Local(fontSize=" + fontSize + ", fontFile=" + fontFile + ", fontWeight=" + fontWeight +
            ", textAlignSource=" + textAlignSource + ")"
}
