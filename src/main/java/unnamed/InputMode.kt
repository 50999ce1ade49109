package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** How a value of a layer is given: fixed, a global of the widget, a Material You colour role or a script. */
enum class InputMode(private val key: Int) {
    Fixed(10), Global(11), MaterialYou(13), Script(14);

    /** The mode's name in the editor (StringResourceSupplier's editor keys). */
    val label: LayerStyle get() = StringResourceSupplier(key).create() as LayerStyle
}

/** The editor's keys that InputModeMenu reads. */
object LocalStyles {
    @JvmField
    val menuTitle: Lazy<LayerStyle> = lazy { StringResourceSupplier(9).create() as LayerStyle }
}

/** rememberSaveable in the form the code calls it (inputs, init), with its auto saver. */
object Saveables {
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)
}

/** The input mode menu's starting state (kind 4): closed, kept across recreation. */
class MenuExpandedInitializer(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}

/** Kind 5 opens the menu whose state it holds, kind 4 closes it. */
class ClickLambda(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 5
    }
}

/** Kind 19 hands the chosen input mode to the value's callback. */
class SelectCallback(val callback: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = callback(item)
}

/** Kind 23 gives an input mode's name for the menu's rows. */
class ItemCountLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as InputMode).label
}
