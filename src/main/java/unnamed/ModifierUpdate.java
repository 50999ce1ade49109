/*
 * Immutable LayerChange that pairs a WidgetModifier with an int layer id. The constructor rejects
 * a null modifier, and equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierUpdate implements LayerChange {
   public final WidgetModifier modifier;
   public final int layerId;

   public ModifierUpdate(WidgetModifier modifier, int layerId) {
      Intrinsics.checkNotNullParameter(modifier, "updatedModifier");
      this.modifier = modifier;
      this.layerId = layerId;
   }

   /**
    * Two updates are equal only when their modifiers match under Intrinsics.areEqual and their
    * layer ids are identical.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModifierUpdate)) {
         return false;
      } else {
         ModifierUpdate update = (ModifierUpdate) other;
         if (!Intrinsics.areEqual(this.modifier, update.modifier)) {
            return false;
         } else {
            return this.layerId == update.layerId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier combination. For example, a modifier hash of 10 and layer id
      // 2 give 10 * 31 + 2 = 312.
      return this.modifier.hashCode() * 31 + Integer.hashCode(this.layerId);
   }

   @Override
   public final String toString() {
      return "Update(updatedModifier=" + this.modifier + ", layerId=" + this.layerId + ")";
   }
}
