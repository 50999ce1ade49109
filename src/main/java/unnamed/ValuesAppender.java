package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stands for the part of io.ktor.util.StringValuesBuilder that ValuesBuilder implements: a map of
 * names to lists of values. (Java can't implement Ktor's interface without all of its members.)
 */
public interface ValuesAppender {
    Set entries();

    void appendValues(String name, List values);
}
