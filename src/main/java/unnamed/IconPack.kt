package unnamed

import kotlinx.serialization.Serializable
import okio.Path

/** An imported icon pack (a row of icon_pack); its icons are files in [directory]. */
@Serializable
data class IconPack(val id: Long, val name: String) {
    /** Where the pack's icon files are kept under the app's files directory, one folder a pack id. */
    fun directory(filesDir: Path): Path = filesDir.resolve("iconPack").resolve(id.toString())
}
