package unnamed

import okio.FileSystem

/** The app's files, through okio's FileSystem. */
class FileStore(private val fileSystem: FileSystem = FileSystem.SYSTEM) {
    /** Lets go of a file whose content has been copied to where it is kept: deletes it. */
    fun release(file: CacheDirectory) = fileSystem.delete(file)
}
