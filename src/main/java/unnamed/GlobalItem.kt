package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A global of the widget: a value kept in one of Session's lists under its [id] (and a label), that
 * layer values of its kind refer to by that id. As GlobalValueSerializer stores its sp global, an
 * item added without an id has -1, and a value left at its kind's zero is not written.
 */
sealed interface GlobalItem {
    val id: Long
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalBoolean")
data class BooleanItem(
    override val id: Long = -1L,
    val label: String,
    val value: EnabledState = ConstantEnabledState(false),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalDouble")
data class DoubleItem(
    override val id: Long = -1L,
    val label: String,
    val value: ScriptableDouble = ScriptableDouble.Constant(0.0),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalDp")
data class DpItem(
    override val id: Long = -1L,
    val label: String,
    val value: ScriptableDp = ScriptableDp.Constant(0f),
) : GlobalItem
