/*
 * Modifier spec that pairs an id with an Alignment and hands the alignment to the parent
 * BoxScope's align. The id takes part only in equality, hashing and the string form, so two specs
 * with the same alignment but different ids are unequal. The warning path reads the minimum level
 * from AppLogger's configuration before reporting.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the alignment only within a BoxScope. Anywhere else it logs a warning and
 * returns the modifier unchanged.
 */
public final class EvaluatedBoxAlignment implements ModifierSpec{
    public final int id;

    public final Alignment alignment;

    public EvaluatedBoxAlignment(int id, Alignment alignment) {
        // A non-null alignment is required here because hashCode calls alignment.hashCode without
        // a check.
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.id = id;
        this.alignment = alignment;
    }

    @Override
    public final Modifier modify(Modifier modifier, Object parent) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(parent instanceof BoxScope)) {
            AppLogger logger = AppLogger.logger;
            // Calling getClass on the logger throws NullPointerException if AppLogger.logger is
            // null.
            logger.getClass();
            LogLevel minLevel = ((LogConfig) logger.values).level;
            LogLevel warn = LogLevel.Warn;
            // The warning is reported only when the configured minimum level is Warn or earlier in
            // enum order; any level after Warn drops it without building the message.
            if (minLevel.compareTo(warn) <= 0) {
                String message = Intrinsics.stringPlus("Wrong scope: ", parent);
                // The level is read again right before reporting, together with the name
                // EvaluatedBoxAlignmentModifier and a Wrong scope text that includes the parent.
                if (((LogConfig) logger.values).level.compareTo(warn) <= 0) {
                    logger.reportLog(warn, "EvaluatedBoxAlignmentModifier", message, null);
                }
            }
            return modifier;
        }
        return ((BoxScope)parent).align(modifier, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvaluatedBoxAlignment)) {
            return false;
        }
        EvaluatedBoxAlignment that = (EvaluatedBoxAlignment) other;
        return this.id == that.id && Intrinsics.areEqual(this.alignment, that.alignment);
    }


    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.id) * 31) + this.alignment.hashCode());
    }

    @Override
    public final String toString() {
        return "EvaluatedBoxAlignmentModifier(id=" + this.id + ", alignment=" + this.alignment + ")";
    }
}
