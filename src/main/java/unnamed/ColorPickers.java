package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The picker ColorSelector calls, under that name: ColorPicker.ColorPicker (the two nulls it is handed go unused). */
public final class ColorPickers {
    public static void picker(Function0 onDismiss, Function1 onSelect, ColorSource initial, Session globals, Object fifth, Object sixth,
            Composer composer, int changed, int defaults) {
        ColorPicker.ColorPicker(onDismiss, onSelect, initial, globals, composer, 0);
    }
}
