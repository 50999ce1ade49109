/*
 * Base for snapshots that hold an id, an id set and a slot in a shared index. Subclasses supply
 * the read and write observers, plus enter, exit, apply, validate and nesting. The constructor
 * picks the lowest id in the set and looks up its slot under the global lock. dispose removes this
 * id from the current ids and releases that slot, also under the lock. takeFromPool installs this
 * snapshot as the pool's scoped value and returns the previous one, which restoreScoped can put
 * back.
 */
package unnamed;

public abstract class StateSnapshot {
   public OG0 snapshot;
   public long id;
   public int index;
   public boolean isDisposed;

   public StateSnapshot(long id, OG0 snapshot) {
      this.snapshot = snapshot;
      this.id = id;
      LockToken lockToken = SnapshotGlobals.initialLock;
      int slot;
      // An id of 0 gets no slot, which leaves index at -1 so that releaseIndex later does nothing.
      if (id != 0L) {
         // Use the lowest id held by the set, keeping the given id when the set is empty
         OG0 set = this.getSnapshot();
         long offset = set.j;
         long[] below = set.k;
         if (below != null) {
            id = below[0];
         } else {
            long lowerBits = set.i;
            if (lowerBits != 0L) {
               id = Long.numberOfTrailingZeros(lowerBits) + offset;
            } else {
               long upperBits = set.h;
               if (upperBits != 0L) {
                  // The upper word covers ids starting 64 above the offset. For example, offset
                  // 128 with upper bits 0b100 gives 128 + 64 + 2 = 194.
                  offset += (long) 64;
                  id = Long.numberOfTrailingZeros(upperBits) + offset;
               }
            }
         }

         synchronized (SnapshotGlobals.lock) {
            slot = SnapshotGlobals.idIndex.indexOf(id);
         }
      } else {
         slot = -1;
      }

      this.index = slot;
   }

   public static void restoreScoped(StateSnapshot snapshot) {
      SnapshotGlobals.snapshotPool.setScoped(snapshot);
   }

   public final void dispose() {
      synchronized (SnapshotGlobals.lock) {
         this.detach();
         this.releaseNested();
      }
   }

   public void detach() {
      SnapshotGlobals.currentIds = SnapshotGlobals.currentIds.b(this.getId());
   }

   public abstract void apply();

   public OG0 getSnapshot() {
      return this.snapshot;
   }

   public abstract OneArgFunction getReadObserver();

   public abstract boolean isReadOnly();

   public long getId() {
      return this.id;
   }

   public int getWriteCount() {
      return 0;
   }

   public abstract OneArgFunction getWriteObserver();

   public final StateSnapshot takeFromPool() {
      ResourceHolder pool = SnapshotGlobals.snapshotPool;
      StateSnapshot previous = (StateSnapshot) pool.getScoped();
      pool.setScoped(this);
      return previous;
   }

   public abstract void enter();

   public abstract void exit();

   public abstract void validate();

   public abstract void writeChanges(ChangeSet changes);

   public final void releaseIndex() {
      int index = this.index;
      // Resetting index to -1 makes any second release a no-op.
      if (index >= 0) {
         SnapshotGlobals.releaseSlot(index);
         this.index = -1;
      }
   }

   public void releaseNested() {
      this.releaseIndex();
   }

   public void setSnapshot(OG0 snapshot) {
      this.snapshot = snapshot;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setWriteCount(int writeCount) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract StateSnapshot nestedSnapshot(OneArgFunction observer);
}
