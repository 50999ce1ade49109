/*
 * Restart lambda that stores two content functions and two enable flags and, when invoked, passes
 * them again to IconFactory.renderSetup.
 */
package unnamed;

public final class SetupCall implements TwoArgFunction {
    public final NoArgFunction startContent;
    public final NoArgFunction endContent;
    public final boolean enabledStart;
    public final boolean enabledEnd;

    public SetupCall(NoArgFunction startContent, NoArgFunction endContent, boolean enabledStart, boolean enabledEnd, int changedFlags) {
        this.startContent = startContent;
        this.endContent = endContent;
        this.enabledStart = enabledStart;
        this.enabledEnd = enabledEnd;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        // Passes updateChangedFlags(1) rather than the constructor's changedFlags, which is not
        // stored; the flags argument is not read.
        IconFactory.renderSetup(startContent, endContent, enabledStart, enabledEnd, c, ComposerUtils.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }
}
