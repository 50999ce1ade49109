package unnamed;

import io.github.quanolix.sukko.R;

/** The app's texts that the layers and their states show. */
public final class LayerDefaults {
    /** Shown for an error that carries no message. */
    public static int errorText() {
        return R.string.error_unknown;
    }
}
