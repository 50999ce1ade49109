/*
 * A Compose restart lambda that re-invokes one of two confirm-dialog composables with the
 * arguments captured at construction. The constructor chosen fixes kind: the first gives kind 1
 * and the icon-dialog call, the second gives kind 0 and the plain ConfirmDialog call. invoke casts
 * the shared first, second and third fields back to the types that constructor stored, takes the
 * Composer from its first argument, and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;
    /**
     * first, second and third are typed loosely because kind 0 stores Function1 values and a
     * MutableState here, while kind 1 stores three Function0 values.
     */
    public final Function first;
    public final Function second;
    public final Object third;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final ImageVector style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1; every argument keeps its position, so style is passed last, after hint.
     */
    public ComposeCallLambda(Modifier modifier, Function0 content, Function0 first, Function0 second, Function0 third, String title, String subtitle, String label, String hint, ImageVector style, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 puts the icon fourth and a MutableState in third. The argument order differs from the
     * other constructor.
     */
    public ComposeCallLambda(Modifier modifier, Function0 content, Function1 first, ImageVector style, Function1 second, String title, String subtitle, String label, MutableState third, String hint, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.first = first;
        this.style = style;
        this.second = second;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.third = third;
        this.hint = hint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                // These casts hold only for objects built by the kind 0 constructor; values of
                // another type here would throw ClassCastException.
                Function1 first = (Function1) this.first;
                Function1 second = (Function1) this.second;
                MutableState third = (MutableState) this.third;
                Composer composer = (Composer) p1;
                // The lowest bit (1) is set on the saved changed flags, and the result goes
                // through updateChangedFlags before the call, next to the saved defaultFlags.
                ComposeCacheUtils.ConfirmDialog(this.modifier, this.content, first, this.style, second, this.title, this.subtitle, this.label, third, this.hint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                unit = Unit.INSTANCE;
                break;
            }
            // Any kind other than 0 lands here, which the constructors limit to kind 1.
            default: {
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Composer composer = (Composer) p1;
                ComposeCacheUtils.ConfirmDialogWithIcon(this.modifier, this.content, first, second, third, this.title, this.subtitle, this.label, this.hint, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }
}
