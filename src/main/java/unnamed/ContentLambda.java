/*
 * Composable lambda bodies for animated script state, lazy-list items and grid items, plus a
 * two-argument root entry. The first constructor supplies content for the four-argument bodies,
 * and the second captures an activity for the root entry. The four-argument invoke either passes
 * Compose change masks through to content or skips unchanged item scopes.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import io.github.quanolix.sukko.core.ui.SukkoAppKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * id selects the body. 0 renders one AnimatedContent state, 1 wraps a lazy-list item, and any
 * other id wraps a grid item. Called with two arguments, 28 is the app's root content for the
 * activity in captured.
 */
public final class ContentLambda implements Function4, Function2 {
    public final Function3 content;
    public final int id;
    public final Object captured;

    /**
     * content receives the success value or the item scope, and captured stays null.
     */
    public ContentLambda(Function3 content, int id) {
        this.content = content;
        this.id = id;
        this.captured = null;
    }

    /**
     * content stays null, so any four-argument path that calls content would fail on an instance
     * built this way.
     */
    public ContentLambda(int id, Object captured) {
        this.content = null;
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 28 is the app's root content for the activity in captured.
        SukkoAppKt.SukkoApp((androidx.activity.ComponentActivity) this.captured, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                // obj4 is unboxed but not used in this branch.
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                ScriptState state = (ScriptState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(state, "currentState");
                // Each state type renders inside its own replace group with a distinct key, so
                // switching branches replaces the old branch's slots; every start here is matched
                // by exactly one end.
                if (state instanceof GenericErrorState) {
                    composer.startReplaceGroup(-1957951579);
                    String errorText = ((GenericErrorState) state).error.getMessage();
                    // A null message falls back to the shared error string resource. The null and
                    // non-null paths each open a nested group with its own key, so the conditional
                    // stringResource call keeps stable slots.
                    if (errorText == null) {
                        composer.startReplaceGroup(-1957947533);
                        errorText = StringResources_androidKt.stringResource(LayerDefaults.errorText(), composer, 0);
                    } else {
                        composer.startReplaceGroup(-1957948587);
                    }
                    composer.endReplaceGroup();
                    AbstractEncoder.SectionTitle("Generic error", errorText, composer, 6);
                    composer.endReplaceGroup();
                } else if (state instanceof ScriptErrorState) {
                    composer.startReplaceGroup(-1957943772);
                    String scriptErrorText = ((ScriptErrorState) state).error.getMessage();
                    if (scriptErrorText == null) {
                        composer.startReplaceGroup(-1957939757);
                        scriptErrorText = StringResources_androidKt.stringResource(LayerDefaults.errorText(), composer, 0);
                    } else {
                        composer.startReplaceGroup(-1957940811);
                    }
                    composer.endReplaceGroup();
                    AbstractEncoder.SectionTitle("Script error", scriptErrorText, composer, 6);
                    composer.endReplaceGroup();
                } else if (state instanceof SuccessState) {
                    composer.startReplaceGroup(-1957936555);
                    Object value = ((SuccessState) state).value;
                    // The success value goes to content with a change mask of 0.
                    this.content.invoke(value, composer, 0);
                    composer.endReplaceGroup();
                } else if (state instanceof ReloadState) {
                    composer.startReplaceGroup(-1957933764);
                    AbstractEncoder.AutoReloadRow(((ReloadState) state).value, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Any other state type reaches unexpectedBranch and throws.
                    throw StringFormats.unexpectedBranch(-1957953656, composer, false);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer itemComposer = (Composer) obj3;
                int dirty = ((Integer) obj4).intValue();
                // When dirty & 6 is 0, nothing is yet known about itemScope, so the composer is
                // asked: the result is 4 if itemScope changed and 2 if not.
                if ((6 & dirty) == 0) {
                    dirty |= itemComposer.changed(itemScope) ? 4 : 2;
                }
                // The body is skipped only when dirty & 131 equals 130 and the composer is
                // skipping. Dirty 130 skips; dirty 4 runs content; dirty 0 becomes 2 and also runs
                // content.
                if ((131 & dirty) != 130 || !itemComposer.getSkipping()) {
                    // Only the bits in 14 (2, 4 and 8), which hold itemScope's state, are
                    // forwarded to content.
                    this.content.invoke(itemScope, itemComposer, dirty & 14);
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Applies the same change and skip logic as the lazy-list item, but to a grid item
                // scope.
                LazyGridItemScope gridItemScope = (LazyGridItemScope) obj;
                ((Integer) obj2).intValue();
                Composer gridComposer = (Composer) obj3;
                int gridDirty = ((Integer) obj4).intValue();
                if ((6 & gridDirty) == 0) {
                    gridDirty |= gridComposer.changed(gridItemScope) ? 4 : 2;
                }
                if ((131 & gridDirty) != 130 || !gridComposer.getSkipping()) {
                    this.content.invoke(gridItemScope, gridComposer, gridDirty & 14);
                } else {
                    gridComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
