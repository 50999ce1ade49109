package unnamed;

import java.io.Serializable;

/**
 * Computes its value once, on first access, through the initializer. The marker sB0.D means "not
 * yet computed", so a null result still counts as computed.
 */
public final class SynchronizedLazy implements g20, Serializable {
      public hO initializer;
      public volatile Object value;
      public final Object lock;

      public SynchronizedLazy(hO initializer) {
      super();
      JY.G(initializer, "initializer");
      this.initializer = initializer;
      this.value = sB0.D;
      // The lock is the instance itself, so outside code synchronizing on this object blocks
      // initialization.
      this.lock = this;
   }

   @Override
   public boolean a() {
      boolean initialized = this.value != sB0.D;
      return initialized;
   }

   @Override
   public Object getValue() {
      Object current = this.value;
      sB0 uninitialized = sB0.D;
      if (current != uninitialized) {
         return current;
      } else {
         Object result;
         // Re-check under the lock so the initializer runs only once
         synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
               hO supplier = this.initializer;
               JY.C(supplier);
               result = supplier.b();
               this.value = result;
               // Dropping the initializer after one use lets everything it references be
               // collected.
               this.initializer = null;
            }
         }

         return result;
      }
   }

   @Override
   public String toString() {
      String description;
      // Checks a() first, so toString never triggers initialization.
      if (this.a()) {
         description = String.valueOf(this.getValue());
      } else {
         description = "Lazy value not initialized yet.";
      }

      return description;
   }
}
