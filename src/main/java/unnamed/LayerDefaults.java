package unnamed;

import io.github.quanolix.sukko.R;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's texts that the layers and their states show. */
public final class LayerDefaults {
    /** The box layer's name and description in the editor. */
    public static final Lazy primaryStyle = LazyKt.lazy(() -> new LayerStyle("Box"));
    public static final Lazy secondaryStyle = LazyKt.lazy(() -> new LayerStyle("Holds layers on top of one another"));
    /** The image layer's name and description in the editor. */
    public static final Lazy imageStyle = LazyKt.lazy(() -> new LayerStyle("Image"));
    public static final Lazy imageDescription = LazyKt.lazy(() -> new LayerStyle("Shows a picture"));

    /** Shown for an error that carries no message. */
    public static int errorText() {
        return R.string.error_unknown;
    }
}
