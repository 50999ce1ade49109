package unnamed;

/** The companion object of ScriptProvider. */
public final class ScriptProviderCompanion {
    public static final ScriptProviderCompanion INSTANCE = new ScriptProviderCompanion();
}
