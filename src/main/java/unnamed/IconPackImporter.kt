package unnamed

/**
 * What importing a preset does with one of the icon packs it uses (ImportingIconPack.action): keep
 * the default pack, or use one of the imported packs instead.
 */
sealed interface IconPackImporter

data object DefaultIconPackOption : IconPackImporter

data class CustomIconPackOption(val pack: IconPack) : IconPackImporter
