/*
 * Runs one of three row actions chosen by kind, with first and second as that kind's inputs. Kind
 * 18 passes a layer's id to a callback, 19 hands the list's selected items on as a replace change,
 * and 21 toggles a modifier's selection. Any other kind does nothing and returns null.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The layer list's and modifier list's row callbacks, by kind (18, 19 and 21).
 */
class LayerListCallbacks(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            18 -> {
                (first as (Any?) -> Any?).invoke((second as PreviewItem).id)
                return Unit
            }

            19 -> {
                val onSelect = first as (Any?) -> Any?
                val listScope = second as EditorListScope
                onSelect.invoke(LayerReplaceChange(listScope.selectedItems.invoke() as List<PreviewItem>))
                return Unit
            }

            21 -> {
                val modifier = first as WidgetModifier
                val selectedId = second as MutableState<Any?>
                val currentValue = selectedId.value as Int?
                val id = modifier.id
                // Toggles the selection. With 3 selected and a modifier id of 5, the selection
                // becomes 5; with 5 already selected, it becomes null, so a second tap deselects.
                if (currentValue == null || currentValue != id) {
                    selectedId.value = modifier.id
                } else {
                    selectedId.value = null
                }
                return Unit
            }
        }
        return null
    }
}
