/*
 * Composable that hosts view-based content. It reads the current View and Context from composition
 * locals, a parent context and a saved UUID, and attaches a HostInstaller built from them and from
 * the caller's function and content. The installer is remembered and rebuilt only when one of the
 * checked inputs is reported changed. The restart scope gets a lambda holding the original mask
 * and both arguments, so the group can be recomposed on its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class ViewHostComposables {

    public static final StaticLocal hostLocal;

    static {
        HostLambda keyFactory = new HostLambda(6);
        hostLocal = new StaticLocal(keyFactory);
    }

    public static final void ViewHost(OneArgFunction function, ComposableContent modifier, UiComposer composer, int mask) {
        boolean changed;
        composer.startRestartGroup(-336426422);
        // The function's change bits are ORed into mask: 4 when the function changed, 2 when not.
        int c = (composer.changed(function) ? 4 : 2) | mask;
        if (composer.shouldExecute(c & 1, (c & 19) != 18)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ParentContext parentContext = BitmapConverter.rememberParentContext(composer);
            // With no inputs, the UUID is created once through the remembered HostLambda factory
            // and kept as saved state.
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            if (remembered == SlotMarkers.EMPTY) {
                remembered = new HostLambda(5);
                composer.updateRememberedValue(remembered);
            }
            UUID uuid = (UUID) SaveableStates.rememberSaved(inputs, (NoArgFunction) remembered, composer, 48);
            // (c & 14) == 4 means the function was reported changed.
            changed = (((c & 14) == 4) | composer.changed(context) | composer.changed(uuid) | composer.changed(parentContext)) | composer.changed(view);
            Object remembered2 = composer.rememberedValue();
            Object latestFunction = remembered2;
            if (changed || remembered2 == SlotMarkers.EMPTY) {
                remembered2 = new HostInstaller(context, view, uuid, parentContext, function, modifier);
                composer.updateRememberedValue(remembered2);
                latestFunction = remembered2;
            }
            BitmapConverter.attach(view, (OneArgFunction) latestFunction, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(mask, 12, function, modifier);
        }
    }
}
