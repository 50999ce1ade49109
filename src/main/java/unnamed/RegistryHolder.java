package unnamed;

/**
 * Static initialization checks DefaultSettings.INSTANCE against an arity of 3, then exposes it as
 * the shared registry.
 */
public abstract class RegistryHolder {
    public static final ContentSlot registry;

    static {
        DefaultSettings config = DefaultSettings.INSTANCE;
        SettingsLoader.checkArity(3, config);
        registry = config;
    }
}
