package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn

suspend fun combineLayerFlows(
    layers: List<PreviewItem>,
    context: Request,
    globals: Session,
): Flow<List<Any?>> {
    // combine over no flows emits nothing, so an empty layer list gets one explicit empty list
    // instead, which never ends, like the layers' states (a wait for a change then waits, not fails).
    if (layers.isEmpty()) {
        return MutableStateFlow(emptyList())
    }
    val states = ArrayList<StateFlow<Any?>>()
    // The StateFlows start in the caller's coroutine context and keep collecting for as long as
    // its job lives.
    val scope = CoroutineScope(currentCoroutineContext())
    collectLayerStates(layers, context, globals, scope, states, null, null)
    val flows = states.toList().toTypedArray()
    // The list follows the depth-first order of collectLayerStates, each parent before its
    // children. Layers whose parent id matches no layer are never started and have no entry.
    return combine(*flows) { it.toList() }
}

// Starts the layers whose parent is the given one and then, depth first, their children.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun collectLayerStates(
    layers: List<PreviewItem>,
    context: Request,
    globals: Session,
    scope: CoroutineScope,
    states: MutableList<StateFlow<Any?>>,
    parent: PreviewItem?,
    parentState: StateFlow<Any?>?,
) {
    val children = ArrayList<PreviewItem>()
    for (layer in layers) {
        // With parent null this picks the layers whose parentId is null.
        if (layer.parentId == parent?.id) {
            children.add(layer)
        }
    }
    for (layer in children) {
        val flow = if (parentState != null) {
            // Each emission of the parent restarts the child's evaluation and cancels the previous
            // one. The parent's value itself is not passed on.
            parentState.flatMapLatest { layer.render(context, globals) }
        } else {
            layer.render(context, globals)
        }
        // catch swallows upstream errors, so a failing layer keeps its last value. This stateIn
        // suspends until the first value arrives.
        val state = flow.catch { }.stateIn(scope)
        states.add(state)
        collectLayerStates(layers, context, globals, scope, states, layer, state)
    }
}
