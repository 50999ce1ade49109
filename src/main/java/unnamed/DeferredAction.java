/*
 * Supplier that runs a deferred step for an index: kind 0 resolves the index through the owner's
 * registry store, and any other kind disposes the index in a scope.
 */
package unnamed;

public final class DeferredAction implements Supplier {
   public final int kind;
   public final Object target;
   public final int index;

   public DeferredAction(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            return ((DeferredOwner) target).registry.store.resolve(index);
         // Every non-zero kind disposes and returns Boolean.TRUE.
         default:
            ((DeferredScope) target).dispose(index);
            return Boolean.TRUE;
      }
   }
}
