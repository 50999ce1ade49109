/*
 * The base for one schema change from startVersion to endVersion; each subclass applies the change
 * in migrate.
 */
package unnamed;

public abstract class MigrationStep {
    public final int startVersion;
    public final int endVersion;

    public MigrationStep(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DatabaseConnection connection);
}
