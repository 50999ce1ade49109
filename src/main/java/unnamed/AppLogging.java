package unnamed;

/**
 * Implemented by SukkoApplication. The code calls no member of it.
 */
public interface AppLogging {
}
