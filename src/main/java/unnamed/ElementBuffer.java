package unnamed;

public final class ElementBuffer {
    public final StateChangePolicy parent;

    public final XP0[] contents;

    public int count;

    /**
     * Both arrays get the same length; a negative size throws NegativeArraySizeException.
     */
    public ElementBuffer(int size, StateChangePolicy parent) {
        this.parent = parent;
        this.slots = new Object[size];
        this.contents = new XP0[size];
    }

    public final Object[] slots;


}
