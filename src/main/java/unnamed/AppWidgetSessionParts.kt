package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** What AppWidgetSession is: a session of the app, with its configuration. */
interface WidgetSession {
    fun config(): SessionConfig
}

/** A session's configuration; the sessions here all have the default one. */
class SessionConfig

object SessionConfigs {
    fun defaultConfig() = SessionConfig()
}

/** What a session is told: load everything again, or start its state (or a part of it) again. */
sealed interface SessionEvent

data object ReloadEvent : SessionEvent

data object RestartEvent : SessionEvent

data object ResetPrimaryEvent : SessionEvent

data object ResetSecondaryEvent : SessionEvent

/** Sees each event a session receives, before the session's flows change. */
fun interface EventCollector {
    suspend fun onEvent(event: Any?)
}

/**
 * A placed widget's state in its session: the coroutine context it was made in, where the
 * drawing's layer values are followed (primaryState), where its views are shown from
 * (secondaryState), and what runs when the drawing's values change (callback).
 */
data class SessionState(
    val context: CoroutineContext,
    val primaryState: PrimaryState,
    val secondaryState: SecondaryState,
    val callback: () -> Unit,
)

/** A scope under [context]'s job; a fresh one replaces it when its part of the state starts again. */
open class StateScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext = context + SupervisorJob(context[Job])
}

class PrimaryState(context: CoroutineContext) : StateScope(context)

class SecondaryState(context: CoroutineContext) : StateScope(context)

/** Makes a session's state, in the context of the coroutine that processes its events. */
class WidgetDataFactory {
    fun create(context: CoroutineContext) = SessionState(context, PrimaryState(context), SecondaryState(context), {})
}

/** Loads what a session's widget is drawn with: the drawing's Request (MainWidgetProvider's sources). */
class RequestLoader(val session: AppWidgetSession) {
    fun load(widgetId: Int): Request = MainWidgetProvider.newRequest()
}

/** The placed instances that show widgetId: itself while it is bound to a provider, else none. */
fun AppWidgetManager.getWidgetIds(widgetId: Int): List<Int> =
    if (getAppWidgetInfo(widgetId) != null) listOf(widgetId) else emptyList()

/** What a session shows: nothing new, exception_widget, or its widget drawn at each of its sizes. */
sealed interface SessionViewState

enum class StaticRenderResult : SessionViewState { Empty, Failed }

/** The widget's layers ([composition]) drawn at each size the widget shows at. */
class RenderedLayouts(val layouts: List<RenderedLayout>, val composition: List<PreviewItem>) : SessionViewState

class RenderedLayout(val size: DpSize, val drawing: WidgetSize)

/** One drawn layout into RemoteViews, with the click overlays of the composition's layers (of this session's widget). */
suspend fun AppWidgetSession.renderRemoteViews(context: Context, layout: RenderedLayout, composition: List<PreviewItem>): RemoteViews =
    renderGlanceWidget(context, widgetId, layout.drawing, composition)

/**
 * Draws the session's widget (its stored row, or a new empty widget when it has none, stored as its
 * row, which the home then lists) with the
 * layers' values of now, at the size WidgetSizeLoader gives; nothing when no instance shows it,
 * Failed when drawing fails. When a layer's value changes later (after a failure: when one of the
 * sources that values read changes), the primary state starts again, which draws the widget again.
 */
suspend fun AppWidgetSession.renderWidget(context: Context, state: SessionState, request: Request, widgetIds: List<Int>?): SessionViewState {
    if (widgetIds != null && widgetId !in widgetIds) return StaticRenderResult.Empty
    return try {
        val widget = MainWidgetProvider.loadWidget(widgetId)
            ?: WidgetData(widgetId).also { HomeViewModel.database(context).widgetDataDao.insert(WidgetDataBased(widgetId, null, "[]", "{}")) }
        val manager = AppWidgetManager.getInstance(context)
        @Suppress("UNCHECKED_CAST")
        val size = coroutineScope(WidgetSizeLoader(WidgetController(context, manager), widgetId, null) as suspend CoroutineScope.() -> Size)
        @Suppress("UNCHECKED_CAST")
        val layers = widget.layers as List<PreviewItem>
        // Each drawing works its globals out anew (their scripts may read the clock or the media).
        request.styleCaches = StyleCaches()
        request.context.cache = TextStyleCache()
        val drawn = coroutineScope {
            combineLayerFlows(layers, request, widget.globals).first().also { coroutineContext.cancelChildren() }
        }
        state.primaryState.launch {
            // A layer that fails later keeps its last value (combineLayerFlows), so only a change
            // draws the widget again.
            coroutineScope {
                combineLayerFlows(layers, request, widget.globals).drop(1).first()
                coroutineContext.cancelChildren()
            }
            sendEvent(ResetPrimaryEvent)
        }
        @Suppress("UNCHECKED_CAST")
        val drawing = WidgetSize(context, size, drawn as List<RenderedLayer>)
        RenderedLayouts(listOf(RenderedLayout(DpSize(size.width.dp, size.height.dp), drawing)), layers)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Error) {
            logger.reportLog(LogLevel.Error, "AppWidgetSession", "Failed to render widget $widgetId", e)
        }
        state.primaryState.launch { request.follow(flowOf(Unit)).drop(1).first(); sendEvent(ResetPrimaryEvent) }
        StaticRenderResult.Failed
    }
}
