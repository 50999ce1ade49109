package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * One drawing of a widget: where its scripts run ([scriptContext]: the time, the locale...) and
 * where its image layers get their pictures ([images]) and the theme colours it draws with ([colors]).
 * Values given by a script or a global of the widget are worked out through it.
 */
class Request(val scriptContext: ScriptContext?, val images: ImageUriResolver? = null, val colors: ThemeColors? = null) {
    /** The text a script gives (its last value), or null when it gives none. */
    suspend fun runScript(script: String): String? {
        val context = checkNotNull(scriptContext) { "No script context to run a script in" }
        return FormulaParser(script, ForwardingScriptContext(context)).parse()?.text
    }

    /** The global [id] of [globals] (one of Session's typed lists). */
    fun <T : GlobalItem> global(globals: List<T>, id: Long): T =
        globals.firstOrNull { it.id == id } ?: throw NoSuchElementException("No global #$id")

    /** The value of the global [id] in [globals] (one of Session's lists kept as JSON), read with [serializer]. */
    fun <T> global(globals: List<JsonObject>, id: Long, serializer: KSerializer<T>): T {
        val global = globals.firstOrNull { it["id"]?.jsonPrimitive?.long == id }
            ?: throw NoSuchElementException("No global #$id")
        return AppJson.decodeFromJsonElement(serializer, global.getValue("value"))
    }
}
