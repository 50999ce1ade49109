/*
 * One composable lambda type with three bodies, chosen by switchCase. Case 0 shows the bundle's
 * description as text, case 1 shows the bundle's result as a 46-unit image on the surface color,
 * and any other value shows the bundle's title as text. Each body skips to its group end when the
 * changed bits under 3 equal 2 and the composer is skipping.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final SourceBundle bundle;

    public final int switchCase;

    public SwitchLambda(SourceBundle bundle, int switchCase) {
        this.switchCase = switchCase;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Traced: flags 2 with a skipping composer skip the body. Flags 0 or 3, or a
                // composer that is not skipping, draw the text.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextComposables.Text(this.bundle.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    RenderResult it = this.bundle.result;
                    Modifier sized = MaterialCalls.size(Modifier.Companion, 46);
                    ThemeColors colorSet = (ThemeColors) composer2.consume(ThemeLocals.colors);
                    Modifier modifierColored = ColorModifiers.colored(sized, colorSet.surface);
                    Alignment centerAlignment = Alignment.Companion.getCenter();
                    ContentScale contentScaleFit = ContentScale.Companion.getFit();
                    // The painter is rebuilt only when the result object changes; otherwise the
                    // remembered painter is reused across recompositions.
                    boolean resultChanged = composer2.changed(it);
                    Object painter = composer2.rememberedValue();
                    if (resultChanged || painter == Composer.Companion.getEmpty()) {
                        painter = BitmapEntries.newBitmapEntry(it, 1);
                        composer2.updateRememberedValue(painter);
                    }
                    // The image is centered and scaled to fit inside the sized, colored modifier.
                    ImageKt.Image((Painter) painter, null, modifierColored, centerAlignment, contentScaleFit, 0.0f, null, composer2, 56, 96);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every value other than 0 and 1, not only 2, falls into this title branch.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    TextComposables.Text(this.bundle.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
