package unnamed;

@SerialType
public interface ScriptProvider {
    /**
     * Companion gives access to the single ScriptProviderCompanion instance.
     */
    ScriptProviderCompanion Companion = ScriptProviderCompanion.INSTANCE;

    LayerStyle provider();
}
