/*
 * Suspend callback that reloads the store's entries from its repository for the filter, optionally
 * narrowed by the query.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class FilterListUpdater(
    private val store: FilterListStore,
    private val filter: ListFilter?,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val entries = store.entries
        // Entries read null between this reset and the final update.
        entries.update { null }

        if (filter == null) {
            entries.update { emptyList() }
            return
        }
        var resultList: List<ListEntry> = store.repository.load(filter)

        // Matching is case-sensitive, so query "ab" drops a title "AB".
        if (query.isNotBlank()) {
            resultList = resultList.filter { entry ->
                entry.title.contains(query, false)
            }
        }
        entries.update { resultList }
    }
}
