/*
 * Ktor Parameters backed by a StringValuesImpl map, with optional case-insensitive keys; toString
 * prints "Parameters " followed by the entries.
 */
package unnamed;

import io.ktor.http.Parameters;
import io.ktor.util.StringValuesImpl;
import java.util.Map;

public final class ParametersSnapshot extends StringValuesImpl implements Parameters {
    public ParametersSnapshot(boolean caseInsensitiveKey, Map map) {
        super(caseInsensitiveKey, map);
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
