/*
 * Suspends while the repository updates with the first and second items.
 */
package unnamed

public suspend fun PairCoroutine(
  repository: Repository,
  first: SyncItem,
  second: SyncItem,
) {
  repository.update(first, second)
}
