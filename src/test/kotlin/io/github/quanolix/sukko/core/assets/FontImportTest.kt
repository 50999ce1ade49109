/*
 * Checks font handling under Robolectric. One test copies a bundled Ogham font into the cache
 * directory, imports it through FontFilesRepository backed by the context's font storage, and
 * checks the listing. It then checks that Compose's font resolver turns the listed entry into an
 * Android Typeface. The other test round-trips the built-in monospace font through AppJson with
 * the BuiltIn serializer and pins its exact JSON, so a changed serial name fails here.
 */
package io.github.quanolix.sukko.core.assets

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import unnamed.AppJson
import unnamed.CustomFontFile
import unnamed.FontFile
import unnamed.FontFilesRepository
import unnamed.MonospaceFont
import unnamed.fontStorage

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // reads the font file for real
class FontImportTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun importedFontFileIsListedAndDrawsText() = runBlocking {
        // The picked file's own name, not the resource's, is what the listing must keep, as the
        // assertion below expects.
        val picked = File(context.cacheDir, "Ogham.ttf")
        picked.writeBytes(javaClass.classLoader!!.getResourceAsStream("fonts/NotoSansOgham-Regular.ttf")!!.readBytes())
        val repository = FontFilesRepository(context.fontStorage())

        repository.importFontFiles(listOf(picked))

        // The listing is read through value right after the suspend import returns, so it must
        // already hold the new entry without any waiting.
        assertEquals(listOf(CustomFontFile("Ogham.ttf")), repository.observeFontFiles().value)
        val family = repository.observeFontFiles().value[0].fontFamily(context.fontStorage())
        // With native graphics the resolver really parses the file, so a Typeface result means the
        // imported bytes load as a font.
        assertTrue(createFontFamilyResolver(context).resolve(family).value is Typeface)
    }

    @Test
    fun builtInFontsAreWrittenByTheirSerialName() {
        val json = AppJson.encodeToString(FontFile.BuiltIn.serializer(), MonospaceFont)
        assertEquals("""{"type":"com.example.sukko.core.fontfiles.FontFile.Monospace"}""", json)
        assertEquals(MonospaceFont, AppJson.decodeFromString(FontFile.BuiltIn.serializer(), json))
    }
}
