package unnamed;

/**
 * Alignment tied to a scope id. It applies only when the scope at evaluation time is a
 * RowScopeImpl.
 */
public final class RowAlignmentModifier implements ScopedModifier {
    public final int scopeId;
    public final AlignmentValue alignment;

    public RowAlignmentModifier(int scopeId, AlignmentValue alignment) {
        ObfuscatedToolkit.checkParameterNotNull(alignment, "alignment");
        this.scopeId = scopeId;
        this.alignment = alignment;
    }

    @Override
    public final UiModifier modify(UiModifier modifier, Object scope) {
        ObfuscatedToolkit.checkParameterNotNull(modifier, "modifier");
        // Any other scope returns the modifier unchanged and logs a warning instead of throwing.
        if (!(scope instanceof RowScopeImpl)) {
            AppLogger appLogger = AppLogger.logger;
            appLogger.getClass();
            LogLevel minSeverity = ((LogConfig) appLogger.values).level;
            LogLevel warn = LogLevel.Warn;
            // Severity is checked before the message is built, so nothing is formatted when
            // warnings are filtered out.
            if (minSeverity.compareTo(warn) <= 0) {
                String message = StringJoin.withPrefix(scope, "Wrong scope: ");
                if (((LogConfig) appLogger.values).level.compareTo(warn) <= 0) {
                    appLogger.reportLog(warn, "EvaluatedRowAlignmentModifier", message, null);
                }
            }
            return modifier;
        }
        return ((RowScopeImpl) scope).align(modifier, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RowAlignmentModifier)) {
                return false;
            }
            RowAlignmentModifier rowAlignmentModifier = (RowAlignmentModifier) other;
            if (this.scopeId != rowAlignmentModifier.scopeId || !ObfuscatedToolkit.nullSafeEquals(this.alignment, rowAlignmentModifier.alignment)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as id * 31 plus the hash of alignment.bias. For example, id 2 contributes 62.
        return Float.hashCode(this.alignment.bias) + (Integer.hashCode(this.scopeId) * 31);
    }

    @Override
    public final String toString() {
        return "EvaluatedRowAlignmentModifier(id=" + this.scopeId + ", alignment=" + this.alignment + ")";
    }
}
