package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The widget's globals: the values its layers can refer to, one list a kind. The booleans, doubles
 * and dps are GlobalItems; the other kinds' items are kept as the JSON object they are stored as
 * (id, label, value) until their value classes are built.
 */
@Serializable
data class Session(
    val colors: List<JsonObject> = emptyList(),
    val strings: List<JsonObject> = emptyList(),
    val booleans: List<BooleanItem> = emptyList(),
    val doubles: List<DoubleItem> = emptyList(),
    val dps: List<DpItem> = emptyList(),
    val sps: List<JsonObject> = emptyList(),
    val textStyles: List<JsonObject> = emptyList(),
)
