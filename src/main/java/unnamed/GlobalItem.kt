package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

/**
 * A global of the widget: a value kept in one of Session's lists under its [id] (and a label), that
 * layer values of its kind refer to by that id. As GlobalValueSerializer stores its sp global, an
 * item added without an id has -1, and a value left at its kind's zero is not written.
 */
sealed interface GlobalItem {
    val id: Long

    /** What the global holds: a value of its kind (fixed, another global, a script...). */
    val value: Any
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalBoolean")
data class BooleanItem(
    override val id: Long = -1L,
    val label: String,
    override val value: EnabledState = ConstantEnabledState(false),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalDouble")
data class DoubleItem(
    override val id: Long = -1L,
    val label: String,
    override val value: ScriptableDouble = ScriptableDouble.Constant(0.0),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalDp")
data class DpItem(
    override val id: Long = -1L,
    val label: String,
    override val value: ScriptableDp = ScriptableDp.Constant(0f),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalColor")
data class ColorItem(
    override val id: Long = -1L,
    val label: String,
    override val value: ColorSource = ColorSource.Constant(0),
) : GlobalItem

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalString")
data class StringItem(
    override val id: Long = -1L,
    val label: String,
    override val value: Reference = ConstantString(""),
) : GlobalItem

/** An sp global, stored by GlobalValueSerializer. */
@Serializable(with = GlobalValueSerializer::class)
data class TextUnitItem(
    override val id: Long = -1L,
    val label: String,
    override val value: ScriptableSp = ScriptableSp.Constant(0f),
) : GlobalItem {
    /** GlobalValueSerializer's constructor: seen marks which of id, label and value were read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, label: String?, value: ScriptableSp?) :
        this(if (seen and 1 != 0) id else -1L, label ?: "", if (seen and 4 != 0) value!! else ScriptableSp.Constant(0f)) {
        if (seen and 2 == 0) throwMissingFieldException(seen, 2, GlobalValueSerializer.INSTANCE.descriptor)
    }

    companion object {
        /** The serializers of id, label and value; value's is made on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazy { ScriptableSp.serializer() })
    }
}

@Serializable
@SerialName("io.github.quanolix.sukko.core.model.basic.GlobalValue.GlobalTextStyle")
data class TextStyleItem(
    override val id: Long = -1L,
    val label: String,
    override val value: TextStyleSource = FontConfig(),
) : GlobalItem, TextElement {
    override val font get() = (value as? FontConfig)?.fontFile
}
