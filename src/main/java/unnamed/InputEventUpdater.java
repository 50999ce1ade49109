package unnamed;

/**
 * Forwards a copy of baseEvent with one option replaced by the argument. baseEvent itself is never
 * changed.
 */
public final class InputEventUpdater implements OneArgFunction {
    public final int switchIndex;
    public final InputEvent baseEvent;
    public final OneArgFunction delegate;

    public InputEventUpdater(OneArgFunction oneArgFunction, InputEvent inputEvent, int i) {
        this.switchIndex = i;
        this.delegate = oneArgFunction;
        this.baseEvent = inputEvent;
    }

    @Override
    public final Object accept(Object obj) {
        // Cases 0 to 2 fill the same slot of the copy; the default case fills the slot after it.
        switch (this.switchIndex) {
            case 0: {
                PrimaryOption primaryOption = (PrimaryOption) obj;
                // A null option throws here, before the delegate sees any event.
                IntrinsicsCheck.checkParameterNotNull(primaryOption, "it");
                InputEvent event = InputEvent.copyDefault(this.baseEvent, 0, null, null, null, null, primaryOption, null, 191);
                this.delegate.accept(event);
                break;
            }
            case 1: {
                SecondaryOption secondaryOption = (SecondaryOption) obj;
                IntrinsicsCheck.checkParameterNotNull(secondaryOption, "it");
                InputEvent event = InputEvent.copyDefault(this.baseEvent, 0, null, null, null, null, secondaryOption, null, 191);
                this.delegate.accept(event);
                break;
            }
            case 2: {
                TertiaryOption tertiaryOption = (TertiaryOption) obj;
                IntrinsicsCheck.checkParameterNotNull(tertiaryOption, "it");
                InputEvent event = InputEvent.copyDefault(this.baseEvent, 0, null, null, null, null, tertiaryOption, null, 191);
                this.delegate.accept(event);
                break;
            }
            default: {
                ExtraOption extraOption = (ExtraOption) obj;
                IntrinsicsCheck.checkParameterNotNull(extraOption, "it");
                InputEvent event = InputEvent.copyDefault(this.baseEvent, 0, null, null, null, null, null, extraOption, 127);
                this.delegate.accept(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
