package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun loadBrushSource(
    brushState: ProducedValueScope<Brush>,
    factory: BrushSourceFactory,
    id: Path.DatasetEntry.PartDescriptor,
    session: Session,
) {
    // Any failure but cancellation falls back to the placeholder brush, so brushState is assigned unless the producer is cancelled.
    val resolved = try {
        factory.create(id, session)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val logger = AppLogger.logger
        // Logs only when Error severity is enabled.
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            logger.reportLog(LogLevel.Error, "BrushSourceSelectorSheet", "Failed to produce brush", e)
        }
        EmptyBrush(BrushDefaults.placeholder)
    }
    brushState.value = resolved
}
