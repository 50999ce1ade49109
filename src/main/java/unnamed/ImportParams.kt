package unnamed

/**
 * A preset zip read into the scratch folder (ImportContext.readPresetZip): the preset, the paths of
 * its other files relative to the folder, the fonts among them to import, and its preview file
 * (null when the zip has none).
 */
data class ImportParams(
    val presetData: PresetData,
    val files: List<CacheDirectory>,
    val fontFiles: List<ImportingFontFile>,
    val destination: CacheDirectory?,
)
