package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TopAppBarColors;
import kotlin.jvm.functions.Function2;

/**
 * The scenes' frame, ComposeUtils.ComposeIconButton, in the form the editor calls it: no scroll
 * behaviour, the whole size when no modifier is given.
 */
public final class Scaffolds {
    public static void render(Modifier modifier, ComposableLambda title, ComposableLambda navigationIcon, ComposableLambda actions,
            long containerColor, TopAppBarColors colors, Function2 firstAction, Function2 secondAction, int layoutMode,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposeUtils.ComposeIconButton(modifier == null ? Modifier.Companion : modifier, title, navigationIcon, actions, containerColor,
                colors, firstAction, secondAction, layoutMode, null, content, composer, 0, defaults & 0x1c0);
    }
}
