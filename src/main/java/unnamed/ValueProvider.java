package unnamed;

/** Provides a value. */
public interface ValueProvider {

  /** Returns the value for this provider. */
  Object getValue();
}
