package unnamed;

public final class IntWrapper {
    public final int id;

    public IntWrapper(int i) {
        this.id = i;
    }
}
