package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

/** The string keys of the settings body's texts: its intro, the switch's label, the info and the action. */
public final class StringRes {
    public static final Lazy title = key("settings_intro");
    public static final Lazy subtitle = key("settings_dimmed");
    public static final Lazy body = key("settings_dimmed_info");
    public static final Lazy action = key("settings_display");

    private static Lazy key(String name) {
        return LazyKt.lazy(() -> new LayerStyle("string:" + name, SetsKt.emptySet()));
    }
}
