/*
 * Passes an int straight to IntIdBase and tags it with LayerIdMarker.
 */
package unnamed;

public final class LayerIdBase extends IntIdBase implements LayerIdMarker {
   public LayerIdBase(int value) {
      super(value);
   }
}
