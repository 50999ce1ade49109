package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for Compose runtime's Updater.set (an inline class Java can't reach), in the code's
 * argument order: a value reaches the node when it is inserted or the value changed.
 */
public final class Updater {
    public static void set(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void setInt(Composer composer, int value, Function2 block) {
        set(composer, block, value);
    }
}
