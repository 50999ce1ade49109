package unnamed;

/**
 * Stands for androidx.compose.ui.layout.Measurable, whose measure(Constraints) Java can't call by
 * name (Constraints is a value class): measures with constraints packed in a long.
 */
public interface MeasurableItem {
    Object measure(long constraints);
}
