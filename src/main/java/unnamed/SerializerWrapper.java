/*
 * A b3 subclass whose constructor passes an mO content function to super.
 */
package unnamed;

public final class SerializerWrapper extends b3 {
  public SerializerWrapper(final mO content) {
   super(content);
  }
}
