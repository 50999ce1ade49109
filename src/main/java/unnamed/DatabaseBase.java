package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stands for Room's RoomDatabase in the form the generated SukkoDatabase_Impl is written against
 * (Room 2.7: an open delegate, KClass-keyed migration specs and type converters). It hands each
 * of these on to the RoomDatabase of Room 2.6.1, which the build has.
 */
public abstract class DatabaseBase extends RoomDatabase {
    public abstract List emptyAutoMigrations(LinkedHashMap specs);

    public abstract DatabaseOpenDelegate createOpenHelper();

    public abstract Set requiredAutoMigrationSpecs();

    public abstract LinkedHashMap typeConverters();

    /**
     * Called by the open delegate once the database is open: keeps it as the open database and
     * sets up change tracking on it. (Builder callbacks are not run; the app adds none.)
     */
    public final void setUpConnection(DatabaseConnection connection) {
        mDatabase = connection.db;
        internalInitInvalidationTracker(connection.db);
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        DatabaseOpenDelegate delegate = createOpenHelper();
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        LinkedHashMap<KClass<?>, AutoMigrationSpec> byKClass = new LinkedHashMap<>();
        for (Map.Entry<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> entry : specs.entrySet()) {
            byKClass.put(JvmClassMappingKt.getKotlinClass(entry.getKey()), entry.getValue());
        }
        return emptyAutoMigrations(byKClass);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> classes = new LinkedHashSet<>();
        for (Object kClass : requiredAutoMigrationSpecs()) {
            classes.add(JvmClassMappingKt.getJavaClass((KClass) kClass));
        }
        return classes;
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new LinkedHashMap<>();
        for (Object entry : typeConverters().entrySet()) {
            Map.Entry<KClass<?>, List<KClass<?>>> daoConverters = (Map.Entry<KClass<?>, List<KClass<?>>>) entry;
            List<Class<?>> classes = new ArrayList<>();
            for (KClass<?> converter : daoConverters.getValue()) {
                classes.add(JvmClassMappingKt.getJavaClass(converter));
            }
            converters.put(JvmClassMappingKt.getJavaClass(daoConverters.getKey()), classes);
        }
        return converters;
    }

    /** Deletes the rows of every table of the schema, in one transaction. */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
