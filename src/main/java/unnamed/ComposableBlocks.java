/*
 * Wraps the Compose runtime's rememberComposableLambda so that a block comes back as the
 * two-argument function (composer, changed flags) that Java callers invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose runtime's rememberComposableLambda (tracked) under the name ValueFields.kt calls it by. */
public final class ComposableBlocks {
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> rememberBlock(int key, Object block, Composer composer) {
        // The cast through Object hands the tracked lambda back under Function2's generic type.
        return (Function2<Composer, Integer, Unit>) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
