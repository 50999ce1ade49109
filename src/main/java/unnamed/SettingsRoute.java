/*
 * Serializable singleton route. Its serializer is created lazily and shared, all instances are
 * equal, and its hash and string values are fixed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsRoute implements Route {
   public static final SettingsRoute INSTANCE;
   /**
    * PUBLICATION mode lets threads race to run the initializer, but all of them see the first
    * value that was stored.
    */
   public static final Object serializerDelegate;

   public final KSerializer serializer() {
      return (KSerializer) ((Lazy) serializerDelegate).getValue();
   }

   static {
      // INSTANCE is assigned before the lazy delegate is built.
      SettingsRoute instance = new SettingsRoute();
      INSTANCE = instance;
      SerializerLambda serializerLambda = new SerializerLambda(7);
      serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerLambda);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof SettingsRoute) {
         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return 345085556;
   }

   public String toString() {
      return "SettingsRoute";
   }
}
