/*
 * Value type pairing a processed list with a total count, with equals, hashCode and toString over
 * both. The field is typed Object even though the constructor takes a List, so equality follows
 * the list's own equals.
 */
package unnamed;

import java.util.List;

public final class Progress extends ProgressBase {
   public final Object processed;
   public final int total;

   public Progress(int total, List processed) {
      this.processed = processed;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Progress)) {
         return false;
      } else {
         Progress progress = (Progress) other;
         if (!Intrinsics.nullSafeEquals(this.processed, progress.processed)) {
            return false;
         } else if (this.total != progress.total) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object processed = this.processed;
      int hash;
      // A null list hashes as 0, so processed = null with total = 5 gives 0 * 31 + 5 = 5.
      if (processed == null) {
         hash = 0;
      } else {
         hash = processed.hashCode();
      }

      return hash * 31 + Integer.hashCode(this.total);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Progress(processed=");
      builder.append(this.processed);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(')');
      return builder.toString();
   }
}
