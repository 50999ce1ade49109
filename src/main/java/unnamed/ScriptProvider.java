/*
 * Serializable contract for objects that hand out a LayerStyle through provider().
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface ScriptProvider {
    ScriptProviderCompanion Companion = ScriptProviderCompanion.INSTANCE;

    LayerStyle provider();
}
