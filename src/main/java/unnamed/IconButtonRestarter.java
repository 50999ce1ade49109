/*
 * Replays one ComposeIconButton call with the arguments captured when it first ran, for Compose to
 * invoke when that scope must recompose. The Integer passed to invoke is unused; the stored
 * changed and defaults masks are passed instead.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes ComposeUtils.ComposeIconButton with the values it last resolved. */
public final class IconButtonRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableLambda content, trailingContent;
    private final Function2 icon, firstAction, secondAction;
    private final Function3 header;
    private final long containerColor;
    private final TopAppBarColors colors;
    private final int layoutMode, changed, defaults;
    private final TopAppBarScrollBehavior options;

    /**
     * Mirrors ComposeIconButton's parameter order, with the scroll behavior stored as options
     * between layoutMode and trailingContent. If that signature is reordered, this constructor and
     * the call in invoke must be reordered with it.
     */
    public IconButtonRestarter(Modifier modifier, ComposableLambda content, Function2 icon, Function3 header,
            long containerColor, TopAppBarColors colors, Function2 firstAction, Function2 secondAction, int layoutMode,
            TopAppBarScrollBehavior options, ComposableLambda trailingContent, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.icon = icon;
        this.header = header;
        this.containerColor = containerColor;
        this.colors = colors;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.layoutMode = layoutMode;
        this.options = options;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 turns on the lowest bit, the Compose runtime's force flag, so the restarted
        // call does not skip; defaults goes through unchanged.
        ComposeUtils.ComposeIconButton(modifier, content, icon, header, containerColor, colors, firstAction, secondAction,
                layoutMode, options, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
