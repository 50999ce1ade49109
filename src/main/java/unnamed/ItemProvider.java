package unnamed;

import java.util.List;

/**
 * Gives the measurables (MeasurableItems) of the lazy layout item at an index.
 */
public interface ItemProvider {
    List itemsAt(int index);
}
