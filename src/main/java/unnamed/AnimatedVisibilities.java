package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Thin class: Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content), which the code calls by its minified name. */
public final class AnimatedVisibilities {
    public static void show(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (Function3) content, composer, changed, defaults);
    }
}
