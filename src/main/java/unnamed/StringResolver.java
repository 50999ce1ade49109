package unnamed;

import androidx.compose.runtime.Composer;

/** The text of a string key in Compose: ComposeResources.get under the name the editor calls. */
public final class StringResolver {
    public static String resolveString(LayerStyle key, Composer composer) {
        return ComposeResources.get(key, composer);
    }
}
