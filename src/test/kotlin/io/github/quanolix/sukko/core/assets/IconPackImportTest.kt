package io.github.quanolix.sukko.core.assets

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.github.quanolix.sukko.core.database.SukkoDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import android.graphics.Color
import unnamed.ImageUriProvider
import unnamed.ImageUriResolver
import unnamed.MediaSessionHolder
import unnamed.NetworkModule
import unnamed.AppJson
import unnamed.FileUri
import unnamed.IconFile
import unnamed.IconPack
import unnamed.IconPackRepository
import unnamed.UriSource

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconPackImportTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, SukkoDatabase::class.java).build()
    private val filesDir = context.filesDir.toOkioPath()

    @After
    fun close() = db.close()

    private fun svg(id: String) =
        "<svg xmlns='http://www.w3.org/2000/svg' id='$id' viewBox='0 0 24 24'><rect width='24' height='24' fill='#ff0000'/></svg>"

    @Test
    fun importedPackIsStoredAndItsIconsListed() = runBlocking {
        val source = context.cacheDir.toOkioPath()
        val svgs = listOf("star.svg", "home.svg").map { source.resolve(it).also { p -> FileSystem.SYSTEM.write(p) { writeUtf8(svg(it)) } } }
        val repository = IconPackRepository(db.iconPackDao, filesDir)

        val pack = repository.importIconPack("Line icons", svgs)

        assertEquals(listOf(IconPack(1, "Line icons")), repository.getCustomIconPacks().first())
        val icons = repository.icons(pack)
        assertEquals(listOf("home", "star"), icons.map { it.fileName })
        assertEquals("star.svg", icons[1].svgFileName)
        assertEquals(svg("star.svg"), FileSystem.SYSTEM.read(icons[1].resolve(filesDir)) { readUtf8() })
        // An image layer's icon from the pack is drawn by AndroidSVG at the icon's size.
        val images = ImageUriResolver(MediaSessionHolder(context), ImageUriProvider(NetworkModule(), filesDir), filesDir)
        val bitmap = images.loadBitmap(images.resolve(FileUri(icons[1]))!!)
        assertEquals(listOf(24, 24, Color.RED), listOf(bitmap.width, bitmap.height, bitmap.getPixel(12, 12)))
    }

    @Test
    fun iconOfAPackSurvivesJsonAndAFileNameIsRequired() {
        val source: UriSource = FileUri(IconFile("star", IconPack(3, "Pack")))
        val json = AppJson.encodeToString(UriSource.serializer(), source)
        assertEquals(source, AppJson.decodeFromString(UriSource.serializer(), json))
        val missingName = """{"type":"io.github.quanolix.sukko.core.model.basic.ImageUriSource.IconPack","file":{"iconPack":{"id":3,"name":"Pack"}}}"""
        assertThrowsSerialization { AppJson.decodeFromString(UriSource.serializer(), missingName) }
    }

    private fun assertThrowsSerialization(block: () -> Unit) {
        try { block() } catch (e: SerializationException) { return }
        throw AssertionError("no SerializationException")
    }
}
