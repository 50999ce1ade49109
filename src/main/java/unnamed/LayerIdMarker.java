package unnamed;

/** Marks LayerIdBase; it declares nothing. */
public interface LayerIdMarker {
}
