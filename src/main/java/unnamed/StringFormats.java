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
}
