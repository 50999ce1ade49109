package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** Thin class: runtime-saveable's rememberSaveable (auto saver, no key) in the form the editor calls it. */
public final class SaveableState {
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(keys, (androidx.compose.runtime.saveable.Saver) null, (String) null, (Function0<Object>) init, composer, 0, 6);
    }
}
