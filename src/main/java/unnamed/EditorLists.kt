@file:JvmName("EditorLists")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/*
 * What LayerListContent (the editor's pager, layer rows and modifier rows) and PagerContent (the
 * pager's pages) call.
 */

/** The scope of one row of an EditorList: the list's state, whether it is being reordered, the row's index and the items in their current order. */
class EditorListScope(
    @JvmField val listState: ReorderableListState, @JvmField val reordering: Boolean, @JvmField val itemIndex: Int,
    @JvmField val selectedItems: () -> Any?,
)

/** An EditorList's items in their current order (reordered by the rows' move callbacks), what its rows send changes to, and the layer a row may move into. */
class ReorderableListState(@JvmField val order: MutableState<List<Any?>>, @JvmField val onEvent: (Any?) -> Any?, @JvmField val into: PreviewItem?)

/** A row's place in its list. */
data class ItemPosition(val index: Int, val size: Int)

object ItemPositions {
    @JvmStatic fun of(index: Int, size: Int) = ItemPosition(index, size)
}

object EditorDimens {
    @JvmField val itemSpacing = 8f
    @JvmField val tabRowOffset = 16f
}

/** The editor pager's tabs (a layer's layers, settings, modifiers and click actions; the globals). */
sealed class EditorTab(val title: Int)
object LayoutTab : EditorTab(R.string.editor_tab_layers)
object AppearanceTab : EditorTab(R.string.editor_tab_layer)
object ColorTab : EditorTab(R.string.editor_tab_modifiers)
object EffectsTab : EditorTab(R.string.editor_tab_click_actions)
object AdvancedTab : EditorTab(R.string.editor_globals)

/** What the editor pager shows: the layers of its list and the selected one. */
class PreviewController(@JvmField val itemList: List<PreviewItem>, @JvmField val selectedItem: PreviewItem?)

/** The pager's page count: the tabs'. */
class ListCallbacks(private val kind: Int, private val list: List<*>) : () -> Int {
    override fun invoke() = list.size
}

/** A tab clicked: the pager scrolls to its page. */
class ScopedCallbacks(private val scope: CoroutineScope, private val list: List<*>, private val pagerState: PagerState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = scope.launch { pagerState.animateScrollToPage(index as Int) }
}

/** The layer's settings changed: the change that updates it. */
class CallbackWrapper(private val onEvent: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?) = onEvent(LayerUpdate(layer as PreviewItem))
}

/** Moves the layer up (kind 0) or down (1) past its neighbour under the same parent, in the list's order. */
class LayerStateCallbacks(private val layer: PreviewItem, private val order: MutableState<List<Any?>>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val layers = order.value
        val siblings = layers.filter { (it as PreviewItem).parentId == layer.parentId }
        val other = siblings.getOrNull(siblings.indexOf(layer) + if (kind == 0) -1 else 1) ?: return Unit
        val (upper, lower) = listOf(layer, other).sortedBy { layers.indexOf(it) }
        val tail = layers.drop(layers.indexOf(upper)).toMutableList()
        tail.remove(lower)
        tail.add(0, lower)
        order.value = layers.take(layers.indexOf(upper)) + tail
        return Unit
    }
}

/** Removes the modifier from the layer. */
class TripleCallback(private val onEvent: (Any?) -> Any?, private val modifier: WidgetModifier, private val layer: PreviewItem, private val kind: Int) : () -> Any? {
    override fun invoke() = onEvent(WidgetModifierRemoveChange(modifier, layer.id))
}

/** The layer's modifiers put in the list's order. */
class ItemActions(private val onEvent: (Any?) -> Any?, private val scope: EditorListScope, private val layer: PreviewItem, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = onEvent(WidgetModifierReplaceChange(scope.selectedItems() as List<WidgetModifier>, layer.id))
}

/** A modifier of the layer changed. */
class LayerActions(private val onEvent: (Any?) -> Any?, private val layer: PreviewItem, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?) = onEvent(ModifierUpdate(modifier as WidgetModifier, layer.id))
}

/** What a modifier row shows and does. */
class ModifierRowState(
    val selected: Boolean, val reordering: Boolean, val enabled: Boolean, val onSelect: () -> Any?, val onRemove: () -> Any?,
    val onReorder: () -> Any?, val position: ItemPosition, val session: Session,
)

/** A coroutine scope on the composition's context, cancelled when it leaves the composition (as rememberCoroutineScope's). */
class RememberedScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

@OptIn(InternalComposeApi::class)
fun createScope(composer: Composer): CoroutineScope = RememberedScope(CoroutineScope(composer.applyCoroutineContext + Job()))

@Composable
fun horizontalScroll(): Modifier = Modifier.horizontalScroll(rememberScrollState())

fun offset(modifier: Modifier, x: Int, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun bottomPadding(bottom: Int) = PaddingValues(bottom = bottom.dp)

fun bottomOf(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** The editor's pager: its pages side by side, changed by the tabs. */
@Composable
fun showPager(
    pageSpacing: Float, changed: Int, changed1: Int, overscroll: Any?, verticalAlignment: Alignment.Vertical, pageContent: Any,
    a: Any?, b: Any?, c: Any?, d: Any?, state: PagerState, e: Any?, f: Any?, userScrollEnabled: Boolean,
) {
    HorizontalPager(state, userScrollEnabled = userScrollEnabled, verticalAlignment = verticalAlignment) { page ->
        (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0)
    }
}

/** The pager's tabs, the current one selected. */
@Composable
fun renderTabRow(modifier: Modifier, tabs: List<*>, onTabClick: (Any?) -> Any?, current: Int, a: Any? = null, b: Any? = null) {
    Row(modifier) {
        tabs.forEachIndexed { index, tab ->
            FilterChip(index == current, { onTabClick(index) }, { Text(stringResource((tab as EditorTab).title)) }, Modifier.padding(4.dp))
        }
    }
}

/**
 * A list of rows, each drawn by rowContent (a LayerListContent) in an EditorListScope; the items'
 * order is kept in the list's state while rows move them.
 */
@Composable
fun EditorList(modifier: Modifier, order: MutableState<List<Any?>>, key: (Any?) -> Any?, onEvent: (Any?) -> Any?, into: PreviewItem?, rowContent: Any) {
    val state = remember(order, onEvent, into) { ReorderableListState(order, onEvent, into) }
    LazyColumn(modifier) {
        itemsIndexed(order.value, key = { _, item -> key(item)!! }) { index, item ->
            val scope = EditorListScope(state, false, index) { order.value }
            @Suppress("UNCHECKED_CAST")
            (rowContent as (Any?, Any?, Composer, Int) -> Any?).invoke(scope, item, currentComposer, 0)
        }
    }
}

/** A layer's depth in the list: how many layers hold it. */
private fun depthOf(layers: List<Any?>, layer: PreviewItem): Int =
    generateSequence(layer) { l -> layers.firstOrNull { (it as PreviewItem).id == l.parentId } as PreviewItem? }.count() - 1

/** The layers ordered as a tree: each followed by those inside it. */
fun treeOrder(layers: List<PreviewItem>): List<PreviewItem> {
    val out = ArrayList<PreviewItem>()
    fun add(parentId: Int?): Unit = layers.filter { it.parentId == parentId }.forEach { out.add(it); add(it.id) }
    add(null)
    return out
}

object LayerRow {
    /**
     * A layer's row: its name, indented under its parent; a click selects it (onClick), the arrows
     * move it among its siblings (first, second, then the new order sent by scopeAction), and it
     * moves into the list's selected box, column or row, or is removed (with what it holds).
     */
    @JvmStatic
    @Composable
    fun render(
        listState: ReorderableListState, onClick: () -> Any?, layer: PreviewItem, firstAction: () -> Any?, secondAction: () -> Any?,
        scopeAction: () -> Any?, reordering: Boolean, enabled: Boolean, position: ItemPosition,
    ) {
        val layers = listState.order.value
        val into = listState.into
        val siblings = layers.filter { (it as PreviewItem).parentId == layer.parentId }
        val at = siblings.indexOf(layer)
        ListItem(
            headlineContent = { Text(layer.name ?: "${ComposeResources.get(layer.style, currentComposer)} ${layer.id}") },
            modifier = Modifier.padding(start = (depthOf(layers, layer) * 24).dp).clickable(enabled) { onClick() },
            trailingContent = {
                Row {
                    IconButton({ firstAction(); scopeAction() }, enabled = enabled && at > 0) {
                        Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.editor_move_up))
                    }
                    IconButton({ secondAction(); scopeAction() }, enabled = enabled && at < siblings.size - 1) {
                        Icon(Icons.Filled.KeyboardArrowDown, stringResource(R.string.editor_move_down))
                    }
                    // Into the selected box/column/row (not one inside this layer): the layer
                    // written with that parentId and read back by its serializer, in its place.
                    IconButton(onClick = {
                        val json = AppJson.encodeToJsonElement(PreviewItemCompanion.serializer(), layer).jsonObject
                        listState.onEvent(LayerUpdate(AppJson.decodeFromJsonElement(PreviewItemCompanion.serializer(), JsonObject(json + ("parentId" to JsonPrimitive(into!!.id))))))
                    }, enabled = enabled && into != null && into.id != layer.parentId && generateSequence(into) { p -> layers.firstOrNull { (it as PreviewItem).id == p.parentId } as PreviewItem? }.none { it.id == layer.id }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.editor_move_into))
                    }
                    IconButton({ listState.onEvent(LayerRemoveChange(layer.id)) }, enabled = enabled) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.editor_remove_layer))
                    }
                }
            },
        )
    }
}

object ModifierRow {
    /** A modifier's row: its name (a click selects it, showing its values), up, remove. */
    @JvmStatic
    @Composable
    fun render(listState: ReorderableListState, modifier: WidgetModifier, onUpdate: (Any?) -> Any?, state: ModifierRowState) {
        Column {
            ListItem(
                headlineContent = { Text(ComposeResources.get(modifier.config, currentComposer)) },
                modifier = Modifier.clickable(state.enabled) { state.onSelect() },
                trailingContent = {
                    Row {
                        IconButton({
                            val order = listState.order.value
                            listState.order.value = order.toMutableList().apply { add(state.position.index - 1, removeAt(state.position.index)) }
                            state.onReorder()
                        }, enabled = state.enabled && state.position.index > 0) {
                            Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.editor_move_up))
                        }
                        IconButton({ state.onRemove() }, enabled = state.enabled) { Icon(Icons.Filled.Delete, stringResource(R.string.editor_remove_modifier)) }
                    }
                },
            )
            if (state.selected) ModifierInputs(modifier, state.session) { onUpdate(it) }
        }
    }
}

object PagerItems {
    /** The layers page: the layers (each under its parent) as LayerListContent's layer rows; the selected box, column or row (itemId) takes moved layers. */
    @JvmStatic
    @Composable
    fun ItemsPage(modifier: Modifier, content: (Any?) -> Any?, overlay: (Any?) -> Any?, itemList: List<*>, itemId: Int?, enabled: Boolean, padding: PaddingValues) {
        @Suppress("UNCHECKED_CAST")
        val layers = treeOrder(itemList as List<PreviewItem>)
        val into = layers.firstOrNull { it.id == itemId }?.takeIf { it is ColdBoxLayer || it is ColdColumnLayer || it is ColdRowLayer }
        val order = remember(layers) { mutableStateOf<List<Any?>>(layers) }
        EditorList(modifier.padding(padding), order, ListKeyLambda(23), overlay, into, remember(content, overlay, enabled, order) {
            LayerListContent(content, overlay, enabled, layers, order)
        })
    }
}

object PagerHelpers {
    /** The layer page: its settings. */
    @JvmStatic
    @Composable
    fun ErrorContent(modifier: Modifier, onUpdate: (Any?) -> Any?, layer: PreviewItem, enabled: Boolean, bottom: Float, session: Session) {
        Column(modifier.verticalScroll(rememberScrollState()).padding(bottom = bottom.dp)) { LayerSettings(layer, session) { onUpdate(it) } }
    }

    /** The modifiers page: the layer's modifiers as LayerListContent's modifier rows. */
    @JvmStatic
    @Composable
    fun DetailsPage(modifier: Modifier, onEvent: (Any?) -> Any?, layer: PreviewItem, selected: PreviewItem?, enabled: Boolean, padding: PaddingValues, session: Session) {
        val selectedModifier = remember(layer.id) { mutableStateOf<Any?>(null) }
        val order = remember(layer) { mutableStateOf<List<Any?>>(layer.items) }
        EditorList(modifier.padding(padding), order, ListKeyLambda(26), onEvent, null, remember(layer, enabled, session, onEvent) {
            LayerListContent(layer, enabled, selectedModifier, onEvent, session)
        })
    }

    /** The click actions page. */
    @JvmStatic
    @Composable
    fun CollectionPage(modifier: Modifier, onEvent: (Any?) -> Any?, layer: PreviewItem, enabled: Boolean, padding: PaddingValues, session: Session) {
        Column(modifier.verticalScroll(rememberScrollState()).padding(padding)) { ClickActionsEditor(layer) { onEvent(it) } }
    }
}
