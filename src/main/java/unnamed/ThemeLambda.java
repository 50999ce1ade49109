package unnamed;

public final class ThemeLambda implements TwoArgFunction {
    public final boolean themeLambda;

    public final int switchCase;

    public ThemeLambda(int changed, boolean forceTheme) {
        this.themeLambda = forceTheme;
        this.switchCase = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs bit 1 into the flags before updating them and ignores the second argument.
        AbstractTypedDecoder.Theme(ChangedFlags.updateChangedFlags(switchCase | 1), (Composer) obj, themeLambda);
        return Unit.INSTANCE;
    }
}
