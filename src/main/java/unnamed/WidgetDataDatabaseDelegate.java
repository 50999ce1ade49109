/*
 * Defines and checks the schema of a version 1 Room database: it creates four app tables plus
 * Room's master table, drops the four app tables, passes each opened connection to the database
 * object and clears FTS sync triggers after migrations. validateSchema reads each live table with
 * TableInfo.read and compares it with a hard-coded expected layout, returning a failure at the
 * first mismatch. The identity hash written into the master table is the same string passed as the
 * second argument to the superclass constructor.
 */
package unnamed;

import io.github.quanolix.sukko.core.database.SukkoDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room open delegate for schema version 1 with four tables: widget_data, widget_data_preset,
 * icon_pack and local_image (the image library).
 */
public final class WidgetDataDatabaseDelegate extends DatabaseOpenDelegate {
    /**
     * Receives each connection reported to onOpened through setUpConnection; this delegate only
     * reads the field.
     */
    public final SukkoDatabase_Impl database;

    @Override
    public final void createTables(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
        // widget_data is keyed by the supplied appWidgetId rather than an autoincrement key, and
        // its name is the only nullable column in the four tables; validateSchema expects exactly
        // this nullability.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (`appWidgetId` INTEGER NOT NULL, `name` TEXT, `layers` TEXT NOT NULL, `globals` TEXT NOT NULL, PRIMARY KEY(`appWidgetId`))");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `widget_data_preset` (`presetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `layers` TEXT NOT NULL, `globals` TEXT NOT NULL)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `icon_pack` (`iconPackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS `local_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // CREATE IF NOT EXISTS and INSERT OR REPLACE let createTables run again on the same
        // database, overwriting the single master row instead of failing.
        connection.db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '358ffa5ac54a95cbc6e68b9bcfd4a434')");
    }

    @Override
    public final void dropTables(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the four app tables are dropped; room_master_table stays, and IF EXISTS keeps the
        // call from failing when a table is already gone.
        connection.db.execSQL("DROP TABLE IF EXISTS `widget_data`");
        connection.db.execSQL("DROP TABLE IF EXISTS `widget_data_preset`");
        connection.db.execSQL("DROP TABLE IF EXISTS `icon_pack`");
        connection.db.execSQL("DROP TABLE IF EXISTS `local_image`");
    }

    @Override
    public final void onCreated(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpened(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
        database.setUpConnection(connection);
    }

    @Override
    public final void beforeMigration(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void afterMigration(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Once a migration finishes, DBUtil.dropFtsSyncTriggers removes FTS synchronisation
        // triggers from the database.
        DBUtil.dropFtsSyncTriggers(connection.db);
    }

    @Override
    public final ValidationResult validateSchema(DatabaseConnection connection){
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // the key, 0 otherwise), default value (none) and created-from flag; here only name is
        // not-null false, matching the CREATE statement.
        Map<String, TableInfo.Column> columns = new LinkedHashMap();
        columns.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("layers", new TableInfo.Column("layers", "TEXT", true, 0, null, 1));
        columns.put("globals", new TableInfo.Column("globals", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeys = new LinkedHashSet();
        LinkedHashSet indices = new LinkedHashSet();
        TableInfo expected = new TableInfo("widget_data", columns, foreignKeys, indices);
        TableInfo existingUserColumns = TableInfo.read(connection.db, "widget_data");
        // TableInfo.equals compares expected and live layouts, and the failure message prints
        // both; because each mismatch returns at once, a database where widget_data.name were NOT
        // NULL fails here and icon_pack is never read.
        if (!expected.equals(existingUserColumns)) {
            return new ValidationResult(false, "widget_data(io.github.exampledev.sukko.core.database.WidgetDataBased).\n Expected:\n" + expected + "\n Found:\n" + existingUserColumns);
        } else {
            Map<String, TableInfo.Column> columns2 = new LinkedHashMap();
            // presetId is an autoincrement primary key, and unlike widget_data this table requires
            // name.
            columns2.put("presetId", new TableInfo.Column("presetId", "INTEGER", true, 1, null, 1));
            columns2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            columns2.put("layers", new TableInfo.Column("layers", "TEXT", true, 0, null, 1));
            columns2.put("globals", new TableInfo.Column("globals", "TEXT", true, 0, null, 1));
            LinkedHashSet foreignKeys2 = new LinkedHashSet();
            LinkedHashSet indices2 = new LinkedHashSet();
            TableInfo expected2 = new TableInfo("widget_data_preset", columns2, foreignKeys2, indices2);
            TableInfo existingUserColumns2 = TableInfo.read(connection.db, "widget_data_preset");
            if (!expected2.equals(existingUserColumns2)) {
                return new ValidationResult(false, "widget_data_preset(io.github.exampledev.sukko.core.database.WidgetDataPresetBased).\n Expected:\n" + expected2 + "\n Found:\n" + existingUserColumns2);
            } else {
                Map<String, TableInfo.Column> columns3 = new LinkedHashMap();
                columns3.put("iconPackId", new TableInfo.Column("iconPackId", "INTEGER", true, 1, null, 1));
                columns3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                LinkedHashSet foreignKeys3 = new LinkedHashSet();
                LinkedHashSet indices3 = new LinkedHashSet();
                TableInfo expected3 = new TableInfo("icon_pack", columns3, foreignKeys3, indices3);
                TableInfo existingUserColumns3 = TableInfo.read(connection.db, "icon_pack");
                // icon_pack and local_image share one shape: an integer primary key and a required
                // name, with no foreign keys or indices.
                if (!expected3.equals(existingUserColumns3)) {
                    return new ValidationResult(false, "icon_pack(io.github.exampledev.sukko.core.database.IconPackBased).\n Expected:\n" + expected3 + "\n Found:\n" + existingUserColumns3);
                }
                Map<String, TableInfo.Column> columns4 = new LinkedHashMap();
                columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                TableInfo expected4 = new TableInfo("local_image", columns4, new LinkedHashSet(), new LinkedHashSet());
                TableInfo existingUserColumns4 = TableInfo.read(connection.db, "local_image");
                if (!expected4.equals(existingUserColumns4)) {
                    return new ValidationResult(false, "local_image(unnamed.LocalImage).\n Expected:\n" + expected4 + "\n Found:\n" + existingUserColumns4);
                }
                // A valid result is returned only when all four tables match exactly, with no
                // foreign keys or indices.
                return new ValidationResult(true, null);
            }
        }
    }

    public WidgetDataDatabaseDelegate(SukkoDatabase_Impl database){
        // Passes schema version 1 and two hash strings; the first equals the identity hash that
        // createTables inserts into room_master_table.
        super(1, "358ffa5ac54a95cbc6e68b9bcfd4a434", "e3866cd83724066b8f44ba2928bf84b1");
        this.database = database;
    }
}
