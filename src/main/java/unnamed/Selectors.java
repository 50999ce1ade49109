package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** LongSelector's dialog (ValueFieldParts.kt's LongSelectorDialog), called with its composer; the two nulls it is handed are unused. */
public final class Selectors {
    public static void longSelector(Function0 onDismiss, Function1 onSelect, Long initial, List list, Object third, Object fourth, Composer composer, int changed, int defaults) {
        ValueFieldPartsKt.LongSelectorDialog(onDismiss, onSelect, initial, list, composer, 0);
    }
}
