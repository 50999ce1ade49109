package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Computes its value once, on first access, through the initializer. The marker UNINITIALIZED_VALUE means "not
 * yet computed", so a null result still counts as computed.
 */
public final class SynchronizedLazy implements Lazy, Serializable {
      public Function0 initializer;
      public volatile Object value;
      public final Object lock;

      public SynchronizedLazy(Function0 initializer) {
      super();
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
      // The lock is the instance itself, so outside code synchronizing on this object blocks
      // initialization.
      this.lock = this;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized = this.value != UNINITIALIZED_VALUE.INSTANCE;
      return initialized;
   }

   @Override
   public Object getValue() {
      Object current = this.value;
      UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
      if (current != uninitialized) {
         return current;
      } else {
         Object result;
         // Re-check under the lock so the initializer runs only once
         synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
               Function0 supplier = this.initializer;
               Intrinsics.checkNotNull(supplier);
               result = supplier.invoke();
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
      // Checks isInitialized() first, so toString never triggers initialization.
      if (this.isInitialized()) {
         description = String.valueOf(this.getValue());
      } else {
         description = "Lazy value not initialized yet.";
      }

      return description;
   }
}
