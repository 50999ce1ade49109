/*
 * Turns a stored weight and fill into a Compose column weight when applied inside a column, and
 * otherwise returns the incoming modifier untouched after logging a warning. equals, hashCode and
 * toString cover all three fields, so two specs built from the same values compare and hash as
 * equal.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies weight and fill only inside a ColumnScope. columnId takes part only in equality,
 * hashing and toString.
 */
public final class EvaluatedColumnWeightModifier implements ModifierSpec {
   public final int columnId;
   public final boolean fill;
   public final float weight;

   public EvaluatedColumnWeightModifier(final float weight, final int scopedSiblingId, final boolean fill) {
      this.columnId = scopedSiblingId;
      this.weight = weight;
      this.fill = fill;
   }

   @Override
   public final Modifier modify(Modifier modifier, Object scope) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // Any other scope, including null, produces no error: the caller gets its modifier back,
      // with only a log entry.
      if (!(scope instanceof ColumnScope)) {
         AppLogger logger = AppLogger.logger;
         logger.getClass();
         LogLevel level = ((LogConfig) logger.values).level;
         LogLevel warn = LogLevel.Warn;
         // The warning is written only when the configured level is Warn or lower in enum order.
         // The check runs before the message is built, so a filtered-out warning skips the string
         // concatenation.
         if (level.compareTo(warn) <= 0) {
            String message = Intrinsics.stringPlus("Wrong scope: ", scope);
            if (((LogConfig) logger.values).level.compareTo(warn) <= 0) {
               logger.reportLog(warn, "EvaluatedColumnWeightModifier", message, null);
            }
         }

         return modifier;
      }
      return ((ColumnScope) scope).weight(modifier, this.weight, this.fill);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EvaluatedColumnWeightModifier)) {
         return false;
      } else {
         EvaluatedColumnWeightModifier modifier = (EvaluatedColumnWeightModifier) other;
         if (this.columnId != modifier.columnId) {
            return false;
         } else if (Float.compare(this.weight, modifier.weight) != 0) {
            return false;
         } else {
            return this.fill == modifier.fill;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to (columnId * 31 + weightHash) * 31 + fillHash, built from the same three
      // fields as equals, so equal specs always hash alike.
      return Boolean.hashCode(this.fill) + (Integer.hashCode(this.columnId) * 31 + Float.hashCode(this.weight)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EvaluatedColumnWeightModifier(id=");
      builder.append(this.columnId);
      builder.append(", weight=");
      builder.append(this.weight);
      builder.append(", fill=");
      builder.append(this.fill);
      builder.append(')');
      return builder.toString();
   }
}
