package unnamed

import okio.Path

/**
 * A preset zip read into the scratch folder (ImportContext.readPresetZip): the preset, the paths of
 * its other files relative to the folder, the fonts among them to import, its preview file
 * (null when the zip has none), and the icon packs its image layers use, each with the pack chosen
 * for it (PresetImportContinuation points the layers at it with replaceIconPack).
 */
data class ImportParams(
    val presetData: PresetData,
    val files: List<Path>,
    val fontFiles: List<ImportingFontFile>,
    val previewFile: Path?,
    val iconPacks: List<ImportingIconPack> = emptyList(),
)
