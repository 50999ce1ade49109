/*
 * Each call builds a new ConfigHolder around a new ConfigOptions(-6); createFallback and
 * createDefault do exactly the same.
 */
package unnamed;

public final class ConfigFactory {
    public static ConfigHolder createFallback() {
        ConfigOptions fallback = new ConfigOptions(-6);
        return new ConfigHolder(fallback);
    }

    public static ConfigHolder createDefault() {
        ConfigOptions fallback = new ConfigOptions(-6);
        return new ConfigHolder(fallback);
    }
}
