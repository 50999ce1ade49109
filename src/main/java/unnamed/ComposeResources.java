package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose resources' stringResource for a LayerStyle key, read from the app's R strings. */
public final class ComposeResources {
    public static String get(LayerStyle style, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return StringResources_androidKt.stringResource(style.resId(context), composer, 0);
    }

    /** The key's text with formatArgs put in its placeholders. */
    public static String format(LayerStyle style, Object[] formatArgs, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return StringResources_androidKt.stringResource(style.resId(context), formatArgs, composer, 0);
    }
}
