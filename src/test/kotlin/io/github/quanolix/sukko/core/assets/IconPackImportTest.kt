/*
 * Round-trips an icon-pack icon through AppJson as a UriSource. It also checks that decoding JSON
 * whose file object carries only the pack, with no icon name, throws SerializationException.
 */
package io.github.quanolix.sukko.core.assets

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppJson
import unnamed.FileUri
import unnamed.IconFile
import unnamed.IconPack
import unnamed.UriSource

/** Importing a pack, listing, drawing and deleting its icons: IconPacksSceneTest. */
@RunWith(AndroidJUnit4::class)
class IconPackImportTest {
    @Test
    fun iconOfAPackSurvivesJsonAndAFileNameIsRequired() {
        // The pack here, id 3 named "Pack", is the same one the hand-written JSON below carries.
        val source: UriSource = FileUri(IconFile("star", IconPack(3, "Pack")))
        val json = AppJson.encodeToString(UriSource.serializer(), source)
        assertEquals(source, AppJson.decodeFromString(UriSource.serializer(), json))
        val missingName = """{"type":"io.github.quanolix.sukko.core.model.basic.ImageUriSource.IconPack","file":{"iconPack":{"id":3,"name":"Pack"}}}"""
        assertThrowsSerialization { AppJson.decodeFromString(UriSource.serializer(), missingName) }
    }

    /**
     * Passes only when the block throws SerializationException. A normal return fails with
     * AssertionError, and any other exception propagates unchanged.
     */
    private fun assertThrowsSerialization(block: () -> Unit) {
        try { block() } catch (e: SerializationException) { return }
        throw AssertionError("no SerializationException")
    }
}
