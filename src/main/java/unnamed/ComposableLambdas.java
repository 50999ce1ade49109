package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Thin class: the runtime's rememberComposableLambda (tracked) around a composable lambda's block, and material3's icon toggle and icon button. */
public final class ComposableLambdas {
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** material3's IconToggleButton: onClick on each toggle, enabled, with its own interactions. */
    public static void iconToggle(Function0 onClick, IconToggleButtonColors colors, Modifier modifier, boolean checked, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconToggleButton(checked, value -> { onClick.invoke(); return Unit.INSTANCE; }, modifier, true, colors, null,
                forced(content), composer, 0, 40);
    }

    /** material3's IconButton, enabled, in its own colours (the toggle colours handed are the same ones, unchecked). */
    public static void iconAction(Function0 onClick, Object colors, Modifier modifier, boolean enabled, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(() -> { onClick.invoke(); return Unit.INSTANCE; }, modifier == null ? Modifier.Companion : modifier, true, null, null,
                forced(content), composer, 0, 24);
    }

    /**
     * The content drawn anew each time the button is (bit 0 forces it): a remembered lambda
     * invoked by the button would otherwise pass on its own "unchanged" bit and keep the content
     * of the first drawing.
     */
    private static Function2 forced(Object content) {
        return (Function2<Composer, Integer, Unit>) (c, changed) -> {
            ((Function2) content).invoke(c, 1);
            return Unit.INSTANCE;
        };
    }
}
