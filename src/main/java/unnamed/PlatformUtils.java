package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The surface renderSettingsDialogs draws its actions on: the content in place, in the row that
 * holds it, drawn anew each time the surface is (bit 0 forces it: the content's remembered lambda
 * would otherwise pass on its own "unchanged" bit and keep the actions of the first drawing).
 */
public final class PlatformUtils {
    public static void renderSurface(Modifier modifier, Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, (changed & 0xe) | 1);
    }
}
