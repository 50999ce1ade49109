/*
 * Draws a material3 top app bar as a composable lambda. The fields hold what TopBar.show needs,
 * and invoke passes them on unless Compose reports that nothing changed. The five-argument
 * constructor sets scrollBehavior to null, for bars that do not react to scrolling.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The top bars of ComposeUtils.ComposeIconButton (kind 14, with a scroll behavior) and
 * ComposeIconBox (kind 17, without): a material3 TopAppBar with the given title, navigation icon,
 * actions and colors.
 */
public final class BoxContentLambda implements Function2<Composer, Integer, Unit> {
    public final Function2 title;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final int kind;

    public BoxContentLambda(Function2 title, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior,
            Function2 navigationIcon, Function3 actions, int kind) {
        this.title = title;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.kind = kind;
    }

    public BoxContentLambda(Function2 title, TopAppBarColors colors, Function2 navigationIcon, Function3 actions, int kind) {
        this(title, colors, null, navigationIcon, actions, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits of changed equal 2 when no argument changed. Only then, and while the
        // composer is skipping, is the group skipped, keeping the bar as last drawn. Otherwise the
        // bar is drawn again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            TopBar.show(title, navigationIcon, actions, colors, scrollBehavior, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
