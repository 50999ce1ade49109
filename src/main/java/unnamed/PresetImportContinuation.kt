package unnamed

class PresetImportContinuation(
    val importContext: ImportContext,
    val importParams: ImportParams,
    completion: Continuation
) : SuspendLambdaBase(2, completion), SuspendPairFunction {

    override suspend fun invoke(
        mutableState: MutableState,
        continuation: Continuation
    ): Any? {
        return (create(
            continuation,
            mutableState
        ) as PresetImportContinuation).invokeSuspend(Unit)
    }

    override fun create(
        continuation: Continuation,
        obj: Any?
    ): Continuation {
        return PresetImportContinuation(importContext, importParams, continuation)
    }

    /**
     * Rethrows a failure delivered on resumption before any import work.
     */
    override suspend fun invokeSuspend(result: Any?): Any? {
        KotlinHelpers.throwOnFailure(result)

        // Scratch folder inside the app cache for the data being imported.
        val cacheDirectory = CacheDirectoryFactory.fromFile(importContext.context.cacheDir)
            .resolve("temp_importing_widget_data_preset")
        val presetData =
            importContext.preparePresetData(importParams.presetData, importParams.files, cacheDirectory)

        val fontsToImport: List<ImportingFontFile> =
            importParams.fontFiles.filter { it.isImport }
        // Fonts are resolved by importing name inside the scratch folder, so preset data is
        // prepared first.
        val filesToCheck = fontsToImport.map {
            PlatformFile(KmpFile(FileName(it.importingName).resolveIn(cacheDirectory).toFile()))
        }

        // Suspends until fonts are imported on the IO dispatcher, so the backup runs only
        // afterwards.
        CoroutineLauncher.withContext(
            IoDispatcher.INSTANCE,
            ImportFontFilesBlock(filesToCheck, importContext.fileImporter, null)
        )

        return importContext.widgetStore.backupWidgetFile(presetData, importParams.destination)
    }
}
