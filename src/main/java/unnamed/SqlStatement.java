/*
 * Prepared-statement interface for binding parameters, stepping through result rows, reading
 * columns, and resetting and closing the statement.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void clearBindings();

    void bindText(int index, String value);

    default boolean getBoolean() {
        // Reads column 0 as a long, and any nonzero value counts as true.
        return getLong(0) != 0L;
    }

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void bindLong(int index, long value);

    boolean step();

    void reset();

    String getText(int index);
}
