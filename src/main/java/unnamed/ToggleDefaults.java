package unnamed;

import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;

/** Thin class: material3's IconButtonDefaults under the name renderSettingsRow calls (its toggle's colours and size in dp). */
public final class ToggleDefaults {
    public static final Object defaultSize = IconButtonDefaults.INSTANCE;

    public static IconToggleButtonColors colors(Composer composer) {
        return IconButtonDefaults.INSTANCE.iconToggleButtonColors(composer, 0);
    }

    /** The toggle's size in dp: material3's icon button size, whichever option is asked. */
    public static float dimensions(int option) {
        return 40f;
    }
}
