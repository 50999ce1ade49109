/*
 * Collects a snapshot flow of pointer input, passing only changed values on to a stateful
 * collector.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun FlowCollectCoroutine(dataSource: PointerInput) {
    val flow = snapshotFlow(PointerInputReader(dataSource, 5))
        .distinctUntilChanged(ValueEquivalence.same)

    val collector = PointerInputCollector(dataSource, 0)

    flow.collect(StatefulCollector(CollectorState(), collector))
}
