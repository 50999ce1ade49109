/*
 * Contract for registering with a plugin and comparing two records for equivalence.
 */
package unnamed;

public interface RecordHolder {
    void register(PluginBase pluginBase);

    boolean equivalent(Object first, Object second);
}
