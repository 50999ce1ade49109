package unnamed;

/**
 * One lambda class serves three slots. switchCase 0 shows the description text, 1 shows the
 * rendered image, and any other value shows the title.
 */
public final class SwitchLambda implements TwoArgFunction {
    public final SourceBundle switchLambda;

    public final int switchCase;

    public SwitchLambda(SourceBundle switchLambda, int switchCase) {
        this.switchCase = switchCase;
        this.switchLambda = switchLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.switchCase) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body only when the flags say work is needed. Otherwise the group is
                // skipped unchanged.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.Text(this.switchLambda.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    RenderResult it = this.switchLambda.result;
                    Modifier fillMaxSize = androidx.compose.foundation.layout.d.m(ModifierCompanion.instance, 46);
                    ColorSet colorSet = (ColorSet) composer2.consume(LocalColorSet.current);
                    Modifier modifierColored = ColorModifiers.colored(fillMaxSize, colorSet.surface);
                    Alignment centerAlignment = AlignmentDefaults.center;
                    ContentScale contentScaleFit = AlignmentDefaults.contentScale;
                    // The painter entry is rebuilt only when the result object changes or nothing
                    // was remembered yet. Otherwise the cached entry is reused across
                    // recompositions.
                    boolean zChanged = composer2.changed(it);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                        objRememberedValue = BitmapEntries.newBitmapEntry(it, 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    ImageComposables.Image((PainterSource) objRememberedValue, modifierColored, centerAlignment, contentScaleFit, composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposables.Text(this.switchLambda.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
