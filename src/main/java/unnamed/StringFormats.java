package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public final class StringFormats {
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
}
