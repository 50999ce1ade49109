package unnamed;

public final class LongValue implements ValueHolder {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }
}
