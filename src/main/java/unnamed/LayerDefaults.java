package unnamed;

import io.github.quanolix.sukko.R;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The string keys of the texts that the layers, their states and the home show. */
public final class LayerDefaults {
    /** The box layer's name and description in the editor. */
    public static final Lazy boxStyle = LazyKt.lazy(new StringResourceSupplier(15));
    public static final Lazy boxDescription = LazyKt.lazy(new StringResourceSupplier(16));
    /** The image layer's name and description in the editor. */
    public static final Lazy imageStyle = LazyKt.lazy(new StringResourceSupplier(21));
    public static final Lazy imageDescription = LazyKt.lazy(new StringResourceSupplier(22));
    public static final Lazy columnStyle = LazyKt.lazy(new StringResourceSupplier(18));
    public static final Lazy columnDescription = LazyKt.lazy(new StringResourceSupplier(19));
    public static final Lazy progressStyle = LazyKt.lazy(new StringResourceSupplier(23));
    public static final Lazy progressDescription = LazyKt.lazy(new StringResourceSupplier(24));
    public static final Lazy rowStyle = LazyKt.lazy(new StringResourceSupplier(25));
    public static final Lazy rowDescription = LazyKt.lazy(new StringResourceSupplier(26));
    public static final Lazy textStyle = LazyKt.lazy(new StringResourceSupplier(27));
    public static final Lazy textDescription = LazyKt.lazy(new StringResourceSupplier(28));
    public static final Lazy spaceEvenlyStyle = LazyKt.lazy(new StringKeyProvider(9));
    /** The placeholder's title and text while the home lists no presets. */
    public static final Lazy presetListPlaceholderTitle = LazyKt.lazy(new StringResourceSupplier(9));
    public static final Lazy presetListPlaceholderText = LazyKt.lazy(new StringKeyProvider(28));

    /** Shown for an error that carries no message. */
    public static int errorText() {
        return R.string.common_error_text;
    }
}
