package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;

/** Thin class: material3's rememberModalBottomSheetState (its defaults), the editor's sheet state. */
public final class SheetStates {
    public static Object rememberSheet(Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
    }
}
