/*
 * Applies a stored horizontal alignment to a Compose modifier when the receiving scope is a
 * ColumnScope, and logs a warning otherwise. The column id and the alignment together form its
 * value identity, and equals, hashCode and toString all use both fields.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnAlignmentModifier implements ModifierSpec {
   public final int columnId;
   public final Alignment.Horizontal alignment;

   public ColumnAlignmentModifier(int columnId, Alignment.Horizontal alignment) {
      super();
      // A null alignment throws here, so modify never has to check it.
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      this.columnId = columnId;
      this.alignment = alignment;
   }

   /**
    * Only a ColumnScope applies the alignment. Any other scope returns the modifier
    * unchanged and may log a warning.
    */
   @Override
   public final Modifier modify(Modifier modifier, Object scope) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Object result;
      if (scope instanceof ColumnScope) {
         ColumnScope adjuster = (ColumnScope)scope;
         result = adjuster.align(modifier, this.alignment);
      } else {
         AppLogger logger = AppLogger.logger;
         logger.getClass();
         LogLevel minSeverity = ((LogConfig) logger.values).level;
         LogLevel warn = LogLevel.Warn;
         // The configured level sorts at or before Warn in LogLevel order; only then is the
         // message built, so a stricter level skips the string work.
         if (minSeverity.compareTo(warn) <= 0) {
            String message = Intrinsics.stringPlus("Wrong scope: ", scope);
            // the level is read again before writing
            if (((LogConfig) logger.values).level.compareTo(warn) <= 0) {
               logger.reportLog(warn, "EvaluatedColumnAlignmentModifier", message, null);
            }
         }
         // The caller's modifier is returned as is, so a wrong scope leaves layout unchanged
         // rather than failing.
         result = modifier;
      }

      return (Modifier)result;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if (this == obj) {
         equal = true;
      } else {
         matched: {
            if (obj instanceof ColumnAlignmentModifier) {
               ColumnAlignmentModifier other = (ColumnAlignmentModifier)obj;
               // Two instances are equal only when both the column id and the alignment are equal.
               if (this.columnId == other.columnId && Intrinsics.areEqual(this.alignment, other.alignment)) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }

         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.columnId);
      // Combines both fields as 31 * id hash + alignment hash, matching equals; for id 2 that is
      // 62 plus the alignment's hash.
      return hash * 31 + this.alignment.hashCode();
   }

   @Override
   public final String toString() {
      return "EvaluatedColumnAlignmentModifier(id=" + this.columnId + ", alignment=" + this.alignment + ")";
   }
}
