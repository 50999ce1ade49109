/*
 * Coroutine-style step that reads the entry filed under the worker's key in a SessionStore. The
 * method e calls t to build a fresh instance that captures the store, then runs v on it. v reads
 * that captured store and returns whatever sessions.get gives for the key.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

public final class SessionKeyLookup extends HK0 implements mO {
   public Object store;
   public final SessionWorker worker;

   public SessionKeyLookup(SessionWorker worker, wt continuation) {
      super(2, continuation);
      this.worker = worker;
   }

   @Override
   public final Object e(Object value, Object continuation) {
      SessionStore store = (SessionStore) value;
      return ((SessionKeyLookup) this.t((wt) continuation, store)).v(tV0.a);
   }

   @Override
   public final wt t(wt continuation, Object store) {
      // Every t call returns a new instance, so separate lookups never share the store field.
      SessionKeyLookup lookup = new SessionKeyLookup(this.worker, continuation);
      lookup.store = store;
      return lookup;
   }

   @Override
   public final Object v(Object result) {
      SessionStore store = (SessionStore) this.store;
      WidgetUtilsKt.throwOnFailure(result);
      String key = this.worker.k;
      store.getClass();
      ObfuscatedToolkit.checkParameterNotNull(key, "key");
      return (SessionEntry) store.sessions.get(key);
   }
}
