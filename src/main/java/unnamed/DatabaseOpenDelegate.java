/*
 * Each RoomOpenHelper.Delegate callback wraps the SupportSQLiteDatabase it receives in a new
 * DatabaseConnection and passes it to the matching abstract method, so a subclass deals only with
 * connections. The schema version goes to the superclass. Both hashes stay in public fields that
 * DatabaseBase.createOpenHelper reads when it builds the RoomOpenHelper. The callbacks share no
 * state, and RoomOpenHelper decides when each one runs.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stands for Room 2.7's RoomOpenDelegate (schema version, identity hashes and the schema
 * callbacks on a connection). It hands Room 2.6.1's RoomOpenHelper.Delegate callbacks on to it.
 */
public abstract class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    /**
     * Both hashes are stored as given, with no null check, and are handed on together to
     * RoomOpenHelper.
     */
    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * Called from createAllTables, with the connection wrapping the database that RoomOpenHelper
     * passed in.
     */
    public abstract void createTables(DatabaseConnection connection);

    public abstract void dropTables(DatabaseConnection connection);

    public abstract void onCreated(DatabaseConnection connection);

    public abstract void onOpened(DatabaseConnection connection);

    public abstract void beforeMigration(DatabaseConnection connection);

    public abstract void afterMigration(DatabaseConnection connection);

    public abstract ValidationResult validateSchema(DatabaseConnection connection);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createTables(new DatabaseConnection(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropTables(new DatabaseConnection(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreated(new DatabaseConnection(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpened(new DatabaseConnection(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        beforeMigration(new DatabaseConnection(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        afterMigration(new DatabaseConnection(db));
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The ValidationResult is returned as is, so RoomOpenHelper receives exactly what the
        // subclass's check produced.
        return validateSchema(new DatabaseConnection(db));
    }
}
