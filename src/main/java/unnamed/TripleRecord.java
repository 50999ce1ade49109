/*
 * A mutable record of key, label and item list, compared by value across all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TripleRecord {
   public String key;
   public String label;
   public List items;

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if (this == obj) {
         equal = true;
      } else if (obj instanceof TripleRecord) {
         TripleRecord other = (TripleRecord)obj;
         // Objects.equals lets any field be null; two records with null keys and equal labels and
         // items are equal.
         equal = Objects.equals(this.key, other.key) && Objects.equals(this.label, other.label) && Objects.equals(this.items, other.items);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.key, this.label, this.items);
   }
}
