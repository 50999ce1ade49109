package unnamed

import androidx.compose.runtime.MutableState

class ColorLoadCollector(
    private val tint: TintColor,
    private val request: Request,
    private val session: Session
) : suspend (MutableState<ColorResult>) -> Unit {

    override suspend operator fun invoke(target: MutableState<ColorResult>) {
        // Any failure while producing the color is logged and replaced by ColorResult.Unspecified,
        // so target is always assigned.
        val color = try {
            tint.produce(request, session, DefaultResolveOptions)
        } catch (exception: Exception) {
            val logger = AppLogger.logger
            // The message is built and logged only when the Error level is enabled.
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "ColorSelectorSheet", "Failed to produce color", exception)
            }
            ColorResult.Unspecified
        }
        target.value = color
    }
}
