package unnamed;

/** The base of LayerIdBase: holds the int id that it is built with. */
public abstract class IntIdBase {
    public final int value;

    public IntIdBase(int value) {
        this.value = value;
    }
}
