/*
 * Runs a preset import as a suspend function: it rewrites the preset data for custom icon packs,
 * prepares it in a cache folder, imports the selected fonts from that folder on the IO dispatcher,
 * then backs up the widget file.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path.Companion.toOkioPath

class PresetImportContinuation(
    val importContext: ImportContext,
    val importParams: ImportParams,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is not used; all work runs in invokeSuspend.
     */
    override suspend fun invoke(
        scope: CoroutineScope,
    ): Any? {
        return invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        // Scratch folder inside the app cache for the data being imported.
        val cacheDirectory = importContext.context.cacheDir.toOkioPath()
            .resolve("temp_importing_widget_data_preset")
        val presetData =
            importContext.preparePresetData(importParams.iconPacks.fold(importParams.presetData) { data, pack ->
                (pack.action as? CustomIconPackOption)?.let { replaceIconPack(IconPack(pack.importingId, pack.importingName), it.pack, data) } ?: data
            }, importParams.files, cacheDirectory)

        val fontsToImport: List<ImportingFontFile> =
            importParams.fontFiles.filter { it.isImport }
        // Fonts are looked up by importing name in the same folder that preparePresetData
        // received.
        val filesToCheck = fontsToImport.map {
            cacheDirectory.resolve(it.importingName).toFile()
        }

        withContext(
            Dispatchers.IO,
        ) { importContext.fileImporter(filesToCheck) }

        return importContext.widgetStore.backupWidgetFile(presetData, importParams.previewFile)
    }
}
