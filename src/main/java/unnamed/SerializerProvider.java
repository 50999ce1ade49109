/*
 * Builds a new SerializerHolder on each call and returns its serializer cast to ChildSerializer.
 */
package unnamed;

public final class SerializerProvider {
   public final ChildSerializer serializer() {
      return (ChildSerializer) new SerializerHolder().serializer();
   }
}
