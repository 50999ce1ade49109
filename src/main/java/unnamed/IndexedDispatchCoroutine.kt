package unnamed

import androidx.compose.foundation.pager.PagerState
import io.github.quanolix.sukko.core.ui.Tab
import kotlinx.coroutines.CoroutineScope

suspend fun IndexedDispatchCoroutine(pagerState: PagerState, tabs: List<*>, tab: Tab) {
    // indexOf gives -1 when the tab is absent, and that value is passed on unchanged.
    val index = tabs.indexOf(tab)
    pagerState.animateScrollToPage(index)
}

/** The coroutine that HomeSwitchToTab launches: it scrolls the pager to the tab's page. */
class IndexedDispatchCoroutine(
    private val pagerState: PagerState,
    private val tab: Tab,
    private val tabs: List<Tab>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IndexedDispatchCoroutine(pagerState, tabs, tab)
}
