package unnamed;

public interface SqlStatement extends AutoCloseable {
    void clearBindings();

    void bindText(int i, String str);

    default boolean getBoolean() {
        // Reads column 0 of the current row as a long. Any non-zero value is true and 0 is false.
        return getLong(0) != 0L;
    }

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    void bindLong(int i, long j);

    boolean step();

    void reset();

    String getText(int i);
}
