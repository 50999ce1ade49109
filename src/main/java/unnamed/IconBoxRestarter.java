/*
 * Holds every argument of one ComposeIconBox call, so the same call can be made again when Compose
 * asks this scope to recompose. invoke ignores the Integer it is given and passes its own stored
 * changed and defaults masks instead.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes ComposeUtils.ComposeIconBox with the values it last resolved. */
public final class IconBoxRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableLambda content, secondaryContent, trailingContent;
    private final Function3 header;
    private final long containerColor;
    private final TopAppBarColors colors;
    private final Function2 firstAction, secondAction;
    private final int layoutMode, changed, defaults;

    /**
     * The parameters come in the order ComposeIconBox takes them, which puts trailingContent after
     * layoutMode. If the composable's signature changes, both this order and the call in invoke
     * must change with it.
     */
    public IconBoxRestarter(Modifier modifier, ComposableLambda content, ComposableLambda secondaryContent,
            Function3 header, long containerColor, TopAppBarColors colors, Function2 firstAction, Function2 secondAction,
            int layoutMode, ComposableLambda trailingContent, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.header = header;
        this.containerColor = containerColor;
        this.colors = colors;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.layoutMode = layoutMode;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 sets the lowest changed bit, which the Compose runtime treats as forcing this
        // call to run instead of skipping it. updateChangedFlags then adjusts the mask for a
        // restart.
        ComposeUtils.ComposeIconBox(modifier, content, secondaryContent, header, containerColor, colors, firstAction,
                secondAction, layoutMode, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
