/*
 * Pairs a database with a connection pool created for it at construction.
 */
package unnamed;

public final class ContextHolder {
    public final DatabaseBase database;
    public final ConnectionPool pool;

    public ContextHolder(DatabaseBase database) {
        this.database = database;
        this.pool = new ConnectionPool(2);
    }
}
