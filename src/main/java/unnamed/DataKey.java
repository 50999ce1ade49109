package unnamed;

/** The key under which a kind of widget data (battery status, music volume...) is stored and read. */
public interface DataKey {
    String getKey();
}
