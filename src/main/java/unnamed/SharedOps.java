package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The text of an input dialog's field, remembered: a state of the initial text. */
public final class SharedOps {
    public static MutableState rememberTextField(String initial, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
