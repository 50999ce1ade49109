package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public class StringFormats {
    /**
     * A composable `when` with no matching branch: its group is opened and closed, as every
     * branch does, and the exception for the caller to throw is returned.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /** One step of a data class's hash: the hash so far with the list's added, times the multiplier. */
    public static int combineHashList(int hash, int multiplier, java.util.List list) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** A string key's resource items: the place of its text, an offset and a size. */
    public static java.util.Set createLongPairSet(long offset, long size) {
        return java.util.Collections.singleton(new kotlin.Pair<>(offset, size));
    }
}
