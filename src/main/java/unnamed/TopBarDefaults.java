package unnamed;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/** Thin class: the settings' top bar scroll behaviour, material3's pinned one (its defaults), which the body shares. */
public final class TopBarDefaults {
    public static TopAppBarScrollBehavior rememberBehavior(Composer composer) {
        return TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
    }
}
