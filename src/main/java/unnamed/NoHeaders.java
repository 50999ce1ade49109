/*
 * Header lookup with no entries, shared through EMPTY. names and toString use
 * EmptyHeaderSets.NAMES, isEmpty is always true, and getValues returns null for any non-null name.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NoHeaders implements HeaderLookup {
    public static final NoHeaders EMPTY = new NoHeaders();

    public NoHeaders() {
    }

    @Override
    public final Set names() {
        return EmptyHeaderSets.NAMES;
    }

    @Override
    public final List getValues(String name) {
        // A null name fails this check before the null result is returned.
        ObfuscatedToolkit.checkParameterNotNull(name, "name");
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Headers ");
        sb.append(EmptyHeaderSets.NAMES);
        return sb.toString();
    }
}
