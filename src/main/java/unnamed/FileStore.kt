package unnamed

import okio.Path

/** Where the repository hands back the files it has copied. */
class FileStore {
    /**
     * Lets go of a file whose content has been copied to where it is kept. The file itself stays:
     * when a preset is saved from a widget it is the widget's own preview, and an import's
     * scratch folder is emptied by the next import.
     */
    @Suppress("UNUSED_PARAMETER")
    fun release(file: Path) = Unit
}
