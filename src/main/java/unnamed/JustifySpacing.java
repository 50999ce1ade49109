/*
 * Stateless singleton text alignment option with index 4 that serializes as an object; any
 * JustifySpacing equals any other.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class JustifySpacing implements TextAlignmentSpec {
   public static final JustifySpacing INSTANCE = new JustifySpacing();
   public static final LayerStyle descriptor = (LayerStyle)StyleDescriptors.justify.getValue();
   public static final Object serializerLazy;

   @Override
   public final LayerStyle getDescriptor() {
      return descriptor;
   }

   @Override
   public final int getIndex() {
      return 4;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if (this == obj) {
         equal = true;
      } else {
         equal = obj instanceof JustifySpacing;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // A fixed constant keeps the hash consistent with equals, under which all instances are
      // equal.
      return 1727712517;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)serializerLazy).getValue();
   }

   @Override
   public final String toString() {
      return "Justify";
   }

   static {
      // The serializer is built on first use; in PUBLICATION mode concurrent first calls may each
      // build one, but all callers get the first stored value.
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("io.github.quanolix.sukko.core.model.basic.TextAlignSource.Justify", INSTANCE, new Annotation[0]));
   }
}
