/*
 * Holds one shared, synchronized lazy value that its provider builds on first access.
 */
package unnamed;

public abstract class LazyHolder {
    public static final SynchronizedLazy lazyInstance = Lazies.lazy(new DefaultProvider(24));
}
