package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * One drawing of a widget: where its scripts run ([scriptContext]: the time, the locale...) and
 * where its image layers get their pictures ([images]), the theme colours it draws with ([colors])
 * and the data its values read ([sources]: media, volume, battery, clock).
 * Values given by a script or a global of the widget are worked out through it.
 */
class Request(val scriptContext: ScriptContext?, val images: ImageUriResolver? = null, val colors: ThemeColors? = null, val sources: WidgetSources? = null) {
    /** What [block] gives now, and again each time one of the [sources] that values read changes. */
    fun <T> follow(block: suspend () -> T): Flow<T> = (sources?.changes ?: flowOf(Unit)).map { block() }

    /** Where one script runs: [scriptContext], with variables of its own. */
    fun scriptEvaluator() = ForwardingScriptContext(scriptContext)

    /** The global [id] of [globals] (one of Session's typed lists). */
    fun <T : GlobalItem> global(globals: List<T>, id: Long): T =
        globals.first { it.id == id }

    /** The value of the global [id] in [globals] (one of Session's lists kept as JSON), read with [serializer]. */
    fun <T> global(globals: List<JsonObject>, id: Long, serializer: KSerializer<T>): T {
        val global = globals.first { it["id"]?.jsonPrimitive?.long == id }
        return AppJson.decodeFromJsonElement(serializer, global.getValue("value"))
    }
}
