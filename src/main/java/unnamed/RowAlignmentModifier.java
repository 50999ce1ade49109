/*
 * Evaluates a stored vertical alignment against whatever scope is passed in. Inside a RowScope it
 * aligns the modifier. Elsewhere it may log a warning and returns the modifier unchanged. The
 * scope id and the alignment together define equality, the hash code and the string form.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Alignment tied to a scope id. It applies only when the scope at evaluation time is a
 * RowScope.
 */
public final class RowAlignmentModifier implements ModifierSpec {
    public final int scopeId;
    public final BiasAlignment.Vertical alignment;

    public RowAlignmentModifier(int scopeId, BiasAlignment.Vertical alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.scopeId = scopeId;
        this.alignment = alignment;
    }

    @Override
    public final Modifier modify(Modifier modifier, Object scope) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(scope instanceof RowScope)) {
            AppLogger appLogger = AppLogger.logger;
            appLogger.getClass();
            LogLevel minSeverity = ((LogConfig) appLogger.values).level;
            LogLevel warn = LogLevel.Warn;
            // The warning goes through only when the configured level is Warn or lower, and the
            // message is built only in that case.
            if (minSeverity.compareTo(warn) <= 0) {
                String message = Intrinsics.stringPlus("Wrong scope: ", scope);
                if (((LogConfig) appLogger.values).level.compareTo(warn) <= 0) {
                    appLogger.reportLog(warn, "EvaluatedRowAlignmentModifier", message, null);
                }
            }
            // Returning the input unchanged means a wrong scope applies no alignment instead of
            // failing.
            return modifier;
        }
        return ((RowScope) scope).align(modifier, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RowAlignmentModifier)) {
                return false;
            }
            RowAlignmentModifier rowAlignmentModifier = (RowAlignmentModifier) other;
            if (this.scopeId != rowAlignmentModifier.scopeId || !Intrinsics.areEqual(this.alignment, rowAlignmentModifier.alignment)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the bias's float hash plus 31 times the id's hash, e.g. id 2 adds 62.
        return Float.hashCode(this.alignment.getBias()) + (Integer.hashCode(this.scopeId) * 31);
    }

    @Override
    public final String toString() {
        return "EvaluatedRowAlignmentModifier(id=" + this.scopeId + ", alignment=" + this.alignment + ")";
    }
}
