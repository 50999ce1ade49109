package unnamed;

/**
 * Applies the alignment only within an InsetsListener scope. Anywhere else it logs a warning and
 * returns the modifier unchanged.
 */
public final class EvaluatedBoxAlignment implements ModifierSpec{
    public final int id;

    public final AlignmentValue alignment;

    public EvaluatedBoxAlignment(int id, AlignmentValue alignment) {
        ObfuscatedToolkit.checkParameterNotNull(alignment, "alignment");
        this.id = id;
        this.alignment = alignment;
    }

    @Override
    public final UiModifier modify(UiModifier modifier, Object parent) {
        ObfuscatedToolkit.checkParameterNotNull(modifier, "modifier");
        if (!(parent instanceof InsetsListener)) {
            AppLogger logger = AppLogger.logger;
            logger.getClass();
            LogLevel minLevel = ((LogConfig) logger.values).level;
            LogLevel warn = LogLevel.Warn;
            // The message is built only when Warn passes minLevel, so filtered calls skip the
            // string concatenation.
            if (minLevel.compareTo(warn) <= 0) {
                String message = JvmHelpers.concat(parent, "Wrong scope: ");
                if (((LogConfig) logger.values).level.compareTo(warn) <= 0) {
                    logger.reportLog(warn, "EvaluatedBoxAlignmentModifier", message, null);
                }
            }
            return modifier;
        }
        return ((InsetsListener)parent).apply(modifier, this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvaluatedBoxAlignment)) {
            return false;
        }
        EvaluatedBoxAlignment this_equals = this;
        EvaluatedBoxAlignment evaluatedBoxAlignmentModifier2 = (EvaluatedBoxAlignment) other;
        // Equal only when both id and alignment match, which agrees with hashCode.
        return this_equals.id == evaluatedBoxAlignmentModifier2.id && ObfuscatedToolkit.areEqual(this_equals.alignment, evaluatedBoxAlignmentModifier2.alignment);
    }


    @Override
    public final int hashCode() {
        // Example: id 2 contributes 62, plus alignment's hash.
        return ((Integer.hashCode(this.id) * 31) + this.alignment.hashCode());
    }

    @Override
    public final String toString() {
        return "EvaluatedBoxAlignmentModifier(id=" + this.id + ", alignment=" + this.alignment + ")";
    }
}
