package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.coroutines.cancellation.CancellationException

/**
 * ColorSelectorSheet's producer: a colour source's colour of now.
 */
class ColorLoadCollector(
    private val tint: ColorSource,
    private val request: Request,
    private val session: Session
) : suspend (MutableState<Color>) -> Unit {

    override suspend operator fun invoke(target: MutableState<Color>) {
        // Any failure other than cancellation while producing the color is logged and replaced
        // by Color.Unspecified, so target is always assigned unless the producer is cancelled.
        val color = try {
            tint.resolve(request, session)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val logger = AppLogger.logger
            // The message is built and logged only when the Error level is enabled.
            if ((logger.values as LogConfig).level <= LogLevel.Error) {
                logger.reportLog(LogLevel.Error, "ColorSelectorSheet", "Failed to produce color", exception)
            }
            Color.Unspecified
        }
        target.value = color
    }
}
