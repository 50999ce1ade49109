package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Thin class: activity-compose's BackHandler, onBack run while enabled. */
public final class BackHandlers {
    public static void handle(int changed, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
