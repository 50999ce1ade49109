package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okio.Path

/** The font a text is drawn with: one of the system's families, or a font file the user imported. */
@Serializable
sealed interface FontFile {
    /** The family to draw with; an imported file is read from [fontStorage]. */
    fun fontFamily(fontStorage: Path): FontFamily

    /** The system's families; FontFileSerializers writes them. */
    sealed interface BuiltIn : FontFile {
        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<BuiltIn> = FontFileSerializers.INSTANCE_HOLDER.serializer() as KSerializer<BuiltIn>
        }
    }
}

@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.Cursive")
data object CursiveFont : FontFile.BuiltIn {
    override fun fontFamily(fontStorage: Path) = FontFamily.Cursive
}

@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.Monospace")
data object MonospaceFont : FontFile.BuiltIn {
    override fun fontFamily(fontStorage: Path) = FontFamily.Monospace
}

@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.SansSerif")
data object SansSerifFont : FontFile.BuiltIn {
    override fun fontFamily(fontStorage: Path) = FontFamily.SansSerif
}

@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.Serif")
data object SerifFont : FontFile.BuiltIn {
    override fun fontFamily(fontStorage: Path) = FontFamily.Serif
}

@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.System")
data object SystemFont : FontFile.BuiltIn {
    override fun fontFamily(fontStorage: Path) = FontFamily.Default
}

/** A font file the user imported, kept in the font storage under [fileName]; a preset's zip carries it (fontPath). */
@Serializable
@SerialName("com.example.sukko.core.fontfiles.FontFile.Custom")
data class CustomFontFile(val fileName: String) : FontFile, CustomFont, LocalFont {
    override val source get() = this

    // The file is read here, so one that is gone or no font fails where the family is asked for
    // (a widget's drawing, FontsScene's row), not later where Compose lays the text out.
    override fun fontFamily(fontStorage: Path) = fontStorage.resolve(fileName).toFile()
        .also { checkNotNull(Typeface.Builder(it).build()) { "Could not load font $fileName" } }.let { FontFamily(Font(it)) }

    override fun fontPath(baseDir: Path) = baseDir.resolve(FONT_FILES).resolve(fileName)
}
