/*
 * Runs one app widget's session: events queued in an unbounded channel are read in order by
 * collectEvents, and processEvent turns each into updates of three flows (widget ids, session
 * state, request). buildUiFlow combines those flows, waits until state and request are both
 * non-null, debounces, renders through renderWidget and drops null results. updateWidgetViews
 * pushes a finished view state to AppWidgetManager. The flows stay null until collectEvents has
 * processed an event, so nothing renders before then. recreateWithEvents starts a fresh session
 * for the same id and replays events into it.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.SizeF
import android.widget.RemoteViews
import io.github.quanolix.sukko.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class AppWidgetSession(
    val widgetId: Int,
) : WidgetSession {
    /**
     * The widget id as a decimal string, e.g. 42 gives "42".
     */
    val sessionKey = widgetId.toString()

    val active = AtomicBoolean(true)
    val recreating = AtomicBoolean(false)

    /**
     * With unlimited capacity a send never waits for a reader; events queue until collectEvents
     * takes them.
     */
    val eventChannel = Channel<Any?>(Channel.UNLIMITED)

    /**
     * SYNCHRONIZED ensures only one RequestLoader is built even under concurrent first access.
     */
    val serviceLazy: Lazy<RequestLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RequestLoader(this)
    }
    /**
     * Null in these flows means not loaded yet; every event except ReloadEvent keeps a non-null
     * widget id list and request.
     */
    val stateFlow = MutableStateFlow<SessionState?>(null)
    val jobFlow = MutableStateFlow<Request?>(null)
    val widgetIdsFlow = MutableStateFlow<List<Int>?>(null)

    override fun config(): SessionConfig = SessionConfigs.defaultConfig()

    /**
     * イベントの種類に応じて、ウィジェット ID・状態・リクエストの各 Flow を更新する。
     */
    suspend fun processEvent(context: Context, event: Any?) {
        // Any other event throws IllegalStateException, which collectEvents does not catch, so
        // event collection stops.
        check(event is SessionEvent) { "Unknown event($widgetId): $event" }

        val logger = AppLogger.logger
        // The message string is only built when Debug logging is enabled.
        if ((logger.values as LogConfig).level <= LogLevel.Debug) {
            val message = "processEvent($widgetId): $event"
            if ((logger.values as LogConfig).level <= LogLevel.Debug) {
                logger.reportLog(LogLevel.Debug, "AppWidgetSession", message, null)
            }
        }

        val dataFactory = WidgetDataFactory()

        when (event) {
            is ReloadEvent -> {
                // 保存されていた値を無視して全て読み直す。
                widgetIdsFlow.update { AppWidgetManager.getInstance(context).getWidgetIds(widgetId) }
                stateFlow.update { dataFactory.create(coroutineContext) }
                jobFlow.update { serviceLazy.value.load(widgetId) }
            }

            is RestartEvent -> {
                // Restart keeps cached ids and request and only rebuilds the state.
                widgetIdsFlow.update {
                    it ?: AppWidgetManager.getInstance(context).getWidgetIds(widgetId)
                }
                stateFlow.update { dataFactory.create(coroutineContext) }
                jobFlow.update { it ?: serviceLazy.value.load(widgetId) }
            }

            is ResetPrimaryEvent -> {
                widgetIdsFlow.update {
                    it ?: AppWidgetManager.getInstance(context).getWidgetIds(widgetId)
                }
                // Replaces only the primary part, reusing the existing context and clearing the
                // callback; with no state yet a full one is created.
                stateFlow.update {
                    it?.copy(
                        primaryState = PrimaryState(it.context),
                        callback = {},
                    ) ?: dataFactory.create(coroutineContext)
                }
                jobFlow.update { it ?: serviceLazy.value.load(widgetId) }
            }

            is ResetSecondaryEvent -> {
                widgetIdsFlow.update {
                    it ?: AppWidgetManager.getInstance(context).getWidgetIds(widgetId)
                }
                // Same as the primary reset, but the callback is kept.
                stateFlow.update {
                    it?.copy(
                        secondaryState = SecondaryState(it.context),
                    ) ?: dataFactory.create(coroutineContext)
                }
                jobFlow.update { it ?: serviceLazy.value.load(widgetId) }
            }
        }
    }

    suspend fun collectEvents(
        context: Context,
        collector: EventCollector,
    ) {
        try {
            // 受信したイベントを一つずつ通知してから処理する。
            for (event in eventChannel) {
                // The collector sees each event before the flows change for it.
                collector.onEvent(event)
                processEvent(context, event)
            }
        } catch (_: ClosedReceiveChannelException) {
            // ClosedReceiveChannelException が投げられた場合は受信を終了する。
        }
    }

    suspend fun updateWidgetViews(
        context: Context,
        viewState: SessionViewState,
    ) {
        when (viewState) {
            // Empty leaves whatever the widget already shows.
            StaticRenderResult.Empty -> {
                // Noop
                return
            }

            StaticRenderResult.Failed -> {
                // On failure the widget shows the fixed error layout instead.
                val remoteViews = RemoteViews(context.packageName, R.layout.exception_widget)
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
                return
            }

            is RenderedLayouts -> {
                // One RemoteViews per layout size; if two layouts share a size, associate keeps
                // the later one.
                val sizeMap = viewState.layouts.associate { layout ->
                    val size = SizeF(layout.size.width.value, layout.size.height.value)
                    size to renderRemoteViews(context, layout, viewState.composition)
                }

                // The size-keyed RemoteViews lets the host pick the layout that fits the widget's
                // current size.
                val remoteViews = RemoteViews(sizeMap)

                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
            }
        }
    }

    /**
     * 新しい session を生成し、渡されたイベントを順に送信してから返す。
     */
    suspend fun recreateWithEvents(allEvents: ArrayList<Any?>): AppWidgetSession {
        val logger = AppLogger.logger
        if ((logger.values as LogConfig).level <= LogLevel.Debug) {
            val message = "recreateWithEvents($widgetId): $allEvents"
            if ((logger.values as LogConfig).level <= LogLevel.Debug) {
                logger.reportLog(LogLevel.Debug, "AppWidgetSession", message, null)
            }
        }

        // Only the events are carried over, in their original order; the new session's flows are
        // filled once its own collectEvents runs.
        return AppWidgetSession(widgetId).apply {
            for (index in allEvents.indices) {
                sendEvent(allEvents[index])
            }
        }
    }

    /**
     * Any burst of changes within 500 ms collapses to its last value, and pairs with a null side
     * are dropped after the debounce.
     */
    fun buildUiFlow(context: Context): Flow<SessionViewState> {
        // 状態とリクエストの変化をまとめ、500ms 落ち着いてから次の段に流す。
        val sessionFlow = combine(stateFlow, jobFlow) { state, request ->
            if (state != null && request != null) state to request else null
        }
            .debounce(500L)
            .transformLatest { session ->
                if (session != null) emit(session)
            }

        // Widget ids may still be null here. A single state change reaches the output after about
        // 1.5 s of quiet, one 500 ms window per debounce stage.
        return combine(sessionFlow, widgetIdsFlow) { (state, request), widgetIds ->
            renderWidget(context, state, request, widgetIds)
        }
            .debounce(500L)
            .transformLatest { result ->
                if (result != null) emit(result)
            }
            .debounce(500L)
    }

    /**
     * Returns at once because the channel is unlimited, but throws if the channel has been closed.
     */
    suspend fun sendEvent(event: Any?) {
        eventChannel.send(event)
    }
}
