package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The widget's globals: the values its layers can refer to, one list a kind. Each item is kept as
 * the JSON object it is stored as (id, label, value) until the global value classes are built.
 */
@Serializable
data class Session(
    val colors: List<JsonObject> = emptyList(),
    val strings: List<JsonObject> = emptyList(),
    val booleans: List<JsonObject> = emptyList(),
    val doubles: List<JsonObject> = emptyList(),
    val dps: List<JsonObject> = emptyList(),
    val sps: List<JsonObject> = emptyList(),
    val textStyles: List<JsonObject> = emptyList(),
)
