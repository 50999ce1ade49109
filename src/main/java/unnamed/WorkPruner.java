/*
 * Database callback with two kinds chosen by the constructor. Kind 0 deletes expired work rows
 * inside a transaction, and kind 1 hands the database to a wrapped DatabaseCallback.
 */
package unnamed;

public final class WorkPruner {
    public final int kind;
    public final Object target;

    public WorkPruner(WorkClock target) {
        this.kind = 0;
        ObfuscatedToolkit.checkParameterNotNull(target, "clock");
        this.target = target;
    }

    public WorkPruner(DatabaseCallback target) {
        this.kind = 1;
        this.target = target;
    }

    public final void prune(SqlDatabase database) {
        switch (this.kind) {
            case 0:
                ObfuscatedToolkit.checkParameterNotNull(database, "db");
                database.beginTransaction();
                try {
                    ((WorkClock) this.target).getClass();
                    long cutoffMillis = System.currentTimeMillis() - WorkRetention.retentionMillis;
                    // A row in state 2, 3 or 5 is deleted only when its last_enqueue_time plus
                    // minimum_retention_duration is before the cutoff. It must also have no
                    // dependency row naming it as the prerequisite of work outside those states.
                    database.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + cutoffMillis + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    database.setTransactionSuccessful();
                    return;
                } finally {
                    // endTransaction runs even when execSQL throws; without
                    // setTransactionSuccessful, the delete is rolled back.
                    database.endTransaction();
                }
            default:
                ObfuscatedToolkit.checkParameterNotNull(database, "db");
                ((DatabaseCallback) this.target).apply(database);
                return;
        }
    }
}
