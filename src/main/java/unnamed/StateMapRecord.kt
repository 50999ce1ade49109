/*
 * Snapshot record for a persistent map: link adopts another record's map and version under the
 * shared lock, while copy and acquire share the map and restart the version at 0.
 */
package unnamed

class StateMapRecord(
    snapshotId: Long,
    var map: PersistentMap,
) : RecyclableNode(snapshotId) {
    var version: Int = 0

    override fun link(i: RecyclableNode) {
        synchronized(BaseState.lock) {
            val h = i as StateMapRecord
            map = h.map
            version = h.version
        }
    }

    override fun copy(): RecyclableNode = StateMapRecord(Snapshots.current().snapshotId(), map)

    override fun acquire(snapshotId: Long): RecyclableNode = StateMapRecord(snapshotId, map)
}
