package unnamed;

import java.util.Map;

public final class ParametersSnapshot extends HeadersMap implements ParameterSet {
    public ParametersSnapshot(boolean caseInsensitiveKey, Map map) {
        super(caseInsensitiveKey, map);
    }

    @Override
    public final String toString() {
        // Prints "Parameters " followed by entries().
        return "Parameters " + entries();
    }
}
