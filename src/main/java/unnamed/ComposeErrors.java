package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** What the Compose compiler emits for a `when` that meets no branch: an empty group of that key, then Kotlin's NoWhenBranchMatchedException. */
public final class ComposeErrors {
    public static NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
