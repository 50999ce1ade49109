/*
 * Gives each text alignment a serializable object that pairs an editor name with a 1-based index,
 * which textAlign() turns into Compose's TextAlign. The SerialName of each object is the type name
 * stored with it, so saved styles keep reading back only while those names stay the same. Start is
 * the alignment used unless told otherwise.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a text style aligns its lines: its name and its index, Compose's TextAlign value (1 left,
 * 2 right, 3 center, 4 justify, 5 start, 6 end). Stored polymorphically (AppJson).
 */
interface TextAlignmentSpec {
    fun getDescriptor(): LayerStyle

    fun getIndex(): Int

    /**
     * The index is 1-based, so 1 is subtracted: Start's 5 picks position 4, the fifth value.
     */
    fun textAlign(): TextAlign = TextAlign.values()[getIndex() - 1]
}

/** The text alignments' names. */
object StyleDescriptors {
    /**
     * Each name is built on its first read, when an alignment's getDescriptor() asks for it.
     */
    @JvmField val left = lazy { LayerStyle("string:core_model_text_align_left", emptySet<Any>()) }
    @JvmField val right = lazy { LayerStyle("string:core_model_text_align_right", emptySet<Any>()) }
    @JvmField val center = lazy { LayerStyle("string:core_model_text_align_center", emptySet<Any>()) }
    @JvmField val justify = lazy { LayerStyle("string:core_model_text_align_justify", emptySet<Any>()) }
    @JvmField val start = lazy { LayerStyle("string:core_model_text_align_start", emptySet<Any>()) }
    @JvmField val end = lazy { LayerStyle("string:core_model_text_align_end", emptySet<Any>()) }
}

/**
 * This name is written into saved data, so changing it breaks reading styles stored under the old
 * one.
 */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextAlignSource.Left")
data object TextAlignLeft : TextAlignmentSpec {
    override fun getDescriptor() = StyleDescriptors.left.value
    override fun getIndex() = 1
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextAlignSource.Right")
data object TextAlignRight : TextAlignmentSpec {
    override fun getDescriptor() = StyleDescriptors.right.value
    override fun getIndex() = 2
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextAlignSource.Start")
data object TextAlignStart : TextAlignmentSpec {
    override fun getDescriptor() = StyleDescriptors.start.value
    override fun getIndex() = 5
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.TextAlignSource.End")
data object TextAlignEnd : TextAlignmentSpec {
    override fun getDescriptor() = StyleDescriptors.end.value
    override fun getIndex() = 6
}

/** A text style's alignment and font file unless told otherwise (FontConfig). */
val DefaultTextAlign: TextAlignmentSpec = TextAlignStart
val DefaultFontFile: FontFile = SystemFont
