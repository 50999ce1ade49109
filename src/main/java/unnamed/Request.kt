package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import okio.Path

/**
 * One drawing of a widget: where its scripts run ([scriptContext]: the time, the locale...) and
 * where its image layers get their pictures ([images]), the theme colours it draws with ([colors])
 * and where its texts' imported fonts are, and the data its values read ([sources]: media, volume,
 * battery, clock).
 * Values given by a script or a global of the widget are worked out through it.
 */
class Request(
    val scriptContext: ScriptContext?,
    val images: ImageUriResolver? = null,
    val colors: ThemeColors? = null,
    fontStorage: Path? = null,
    val sources: WidgetSources? = null,
) {
    /** The globals worked out in this drawing (StyleResolver), by kind; a new drawing starts them anew. */
    var styleCaches = StyleCaches()

    /** The text styles worked out in this drawing, and where imported font files are kept ([fontStorage]). */
    val context = RequestContext(fontStorage)

    val fontLoader = FontLoader

    /** [values] now, and again (the earlier run stopped) each time one of the [sources] that values read changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> follow(values: Flow<T>): Flow<T> = (sources?.changes ?: flowOf(Unit)).flatMapLatest { values }

    /** Where one script runs: [scriptContext], with variables of its own. */
    fun scriptEvaluator() = ForwardingScriptContext(scriptContext)
}
