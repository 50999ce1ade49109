/*
 * Runs once at class load: creates a lazy value, assigns startupTask as IndexedAction(4), and
 * reads system properties.
 */
package unnamed;

import java.io.File;

public abstract class StartupConfig {

  public static final IndexedAction startupTask;

  static {
    Lazies.lazy(new LazyInitializer(29));
    startupTask = new IndexedAction(4);
    String property = System.getProperty("java.io.tmpdir");
    // A missing java.io.tmpdir is passed to a named null check during class initialization.
    ObfuscatedToolkit.throwIfNullNamed(property, "getProperty(...)");
    new File(property);
    String property2 = System.getProperty("os.name");
    if (property2 != null) {
      TextMatching.startsWith(property2, "Windows", false);
    }
  }
}
