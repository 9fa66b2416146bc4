/*
 * Describes schema version 13 of the app's Room database and the hooks run around opening and
 * migrating it. The eight tables are written twice, as SQL in createAllTables and as expected
 * TableInfo objects in onValidateSchema, and the constructor's first hash is stored by
 * createAllTables, so a schema change has to touch all three places. The database field is the
 * only shared state; onOpen uses it to reach the invalidation tracker on every connection.
 * onPreMigrate drops triggers with the room_fts_content_sync_ prefix before migrations run.
 */
package app.db;

import androidx.room.InvalidationTracker;
import androidx.room.ObservedTableStates;
import androidx.room.RoomOpenDelegate;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import org.juanro.autumandu.model.AutuManduDatabase_Impl;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Schema version 13. createAllTables creates the eight tables, dropAllTables drops them, onOpen
 * prepares each opened connection and onValidateSchema checks a database against the expected tables.
 */
public final class RoomSchemaDelegate extends RoomOpenDelegate {
    /**
     * Read only in onOpen, to reach the invalidation tracker whose log table and needsSync flag
     * are set up per connection.
     */
    public final AutuManduDatabase_Impl database;

    /**
     * The 13 passed below is the schema version, the same number Migration12To13 migrates to.
     */
    public RoomSchemaDelegate(AutuManduDatabase_Impl database) {
        // The first string is the same value createAllTables stores in room_master_table row 42. Keep the two
        // equal when the schema changes.
        super("813d240630690b00d92658d58d7fe143", 13, "fd31294390661a5908db6bbe13918b7e");
        this.database = database;
    }

    /**
     * IF NOT EXISTS makes a repeated call keep any table that is already present, even if its
     * columns differ from these statements. refueling names station before station is created;
     * SQLite accepts this because references are checked only when rows change.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `car` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `color` INTEGER NOT NULL, `initial_mileage` INTEGER NOT NULL, `car__name` TEXT NOT NULL, `suspended_since` INTEGER, `buying_price` REAL NOT NULL, `num_tires` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fuel_type` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `fuel_type__name` TEXT NOT NULL, `category` TEXT)");
        // With foreign keys on, deleting a car also deletes its reminders through ON DELETE
        // CASCADE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reminder` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `after_time_span_unit` INTEGER, `after_time_span_count` INTEGER, `after_distance` INTEGER, `start_date` INTEGER NOT NULL, `start_mileage` INTEGER NOT NULL, `notification_dismissed` INTEGER NOT NULL, `snoozed_until` INTEGER, `car_id` INTEGER NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Three cascading keys: deleting a fuel type, a station or a car removes every refueling
        // row that points to it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `refueling` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `volume` REAL NOT NULL, `price` REAL NOT NULL, `partial` INTEGER NOT NULL, `note` TEXT NOT NULL, `fuel_type_id` INTEGER NOT NULL, `station_id` INTEGER NOT NULL, `car_id` INTEGER NOT NULL, FOREIGN KEY(`fuel_type_id`) REFERENCES `fuel_type`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`station_id`) REFERENCES `station`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`car_id`) REFERENCES `car`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `other_cost` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `date` INTEGER NOT NULL, `mileage` INTEGER, `price` REAL NOT NULL, `recurrence_interval` INTEGER NOT NULL, `recurrence_multiplier` INTEGER NOT NULL, `end_date` INTEGER, `note` TEXT NOT NULL, `car_id` INTEGER NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `station` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `station__name` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tire_list` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `buy_date` INTEGER NOT NULL, `trash_date` INTEGER, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `note` TEXT NOT NULL, `car_id` INTEGER NOT NULL, FOREIGN KEY(`car_id`) REFERENCES `car`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // tire_usage references tire_list, not car, so deleting a car removes its tire_list rows
        // and, through them, their tire_usage rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tire_usage` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `distance_mount` INTEGER NOT NULL, `date_mount` INTEGER NOT NULL, `distance_umount` INTEGER NOT NULL, `date_umount` INTEGER, `tire_id` INTEGER NOT NULL, FOREIGN KEY(`tire_id`) REFERENCES `tire_list`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Written without backticks and absent from dropAllTables, so this table outlives a drop
        // of the data tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables again overwrites
        // the hash instead of adding another row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '813d240630690b00d92658d58d7fe143')");
    }

    /**
     * Drops only the eight data tables; room_master_table stays, and a later createAllTables
     * overwrites its row 42.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `car`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fuel_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reminder`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `refueling`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `other_cost`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `station`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tire_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tire_usage`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {}

    /**
     * Runs for every opened connection. Foreign keys are enabled on all of them; the temp-store,
     * trigger and log-table setup happens only on connections that can write.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        // foreign_keys is a per-connection setting that the file does not store, so without this
        // line the ON DELETE CASCADE clauses in createAllTables do nothing on this connection.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        TriggerBasedInvalidationTracker tracker = invalidationTracker.implementation;

        boolean queryOnly;
        SQLiteStatement statement = connection.prepare("PRAGMA query_only");
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally(statement, error);
            }
        }
        // Reached only when the read succeeded, so the statement is closed with no pending error.
        AutoCloseableKt.closeFinally(statement, null);

        if (!queryOnly) {
            SQLite.execSQL(connection, "PRAGMA temp_store = MEMORY");
            SQLite.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the CREATE below, which is IF NOT EXISTS, does not reuse a
            // table holding older rows.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.useTempTable) {
                SQLite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // With useTempTable false the word TEMP is removed, so the log table is created in
                // the main database instead of the temp schema. Only that one word matches, since
                // the match is case-sensitive and no other part of the statement contains
                // uppercase TEMP.
                SQLite.execSQL(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }

            ObservedTableStates trackerState = tracker.observedTableStates;
            // needsSync is changed only while holding the lock kept in observedTableStates, and
            // finally releases it on every path.
            trackerState.lock.lock();
            try {
                trackerState.needsSync = true;
            } finally {
                trackerState.lock.unlock();
            }
        }

        synchronized (invalidationTracker.trackerLock) {
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {}

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_, matched case-sensitively;
     * other triggers stay. For example a trigger named room_fts_content_sync_notes_BEFORE_UPDATE
     * is dropped, while one named log_refueling is kept.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // build below freezes this list before it is iterated.
        List triggerNames = CollectionsKt.createListBuilder();

        // All names are read and the statement is finished before any DROP runs, so sqlite_master is
        // not changed while it is being read.
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        // Same close pattern as in onOpen: the statement is closed whether or not reading fails,
        // and an error from reading wins over one from closing.
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AutoCloseableKt.closeFinally(statement, error);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);

        ListIterator iterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps the drop from failing when the trigger is already gone.
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    /**
     * Returns at the first table that differs, so a report names only one table even when several
     * are wrong. Tables are checked in the same order createAllTables creates them.
     */
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The expected columns mirror the CREATE statement in createAllTables, so both must change together. The
        // boolean is true exactly for the NOT NULL columns, and the following 1 marks _id as the
        // primary key. The capacity 7 is the column count.
        HashMap carColumns = new HashMap(7);
        // _id is expected to be nullable because createAllTables declares it INTEGER PRIMARY KEY
        // without NOT NULL; putting true here would fail every check of this table. The null
        // argument means no DEFAULT value is expected, and no column in createAllTables has one.
        // Columns sit in a map keyed by name, so their order in the CREATE statement does not
        // matter.
        carColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        carColumns.put("color", new Column("color", "INTEGER", true, 0, null, 1));
        carColumns.put("initial_mileage", new Column("initial_mileage", "INTEGER", true, 0, null, 1));
        carColumns.put("car__name", new Column("car__name", "TEXT", true, 0, null, 1));
        carColumns.put("suspended_since", new Column("suspended_since", "INTEGER", false, 0, null, 1));
        carColumns.put("buying_price", new Column("buying_price", "REAL", true, 0, null, 1));
        carColumns.put("num_tires", new Column("num_tires", "INTEGER", true, 0, null, 1));

        // Both sets are empty because car has neither foreign keys nor indices; an index or key
        // added to the live table would make the comparison below fail.
        HashSet carForeignKeys = new HashSet(0);
        HashSet carIndices = new HashSet(0);
        TableInfo carExpected = new TableInfo("car", carColumns, carForeignKeys, carIndices);
        // Reads the live columns, foreign keys and indices of car from this connection for
        // comparison with carExpected.
        TableInfo carLocal = TableInfo.read(connection, "car");
        if (!carExpected.equals(carLocal)) {
            // The message names the table and its entity class, then prints both definitions;
            // false marks the schema as invalid.
            return new ValidationResult("car(org.juanro.autumandu.model.entity.Car).\n"
                    + " Expected:\n" + carExpected + "\n"
                    + " Found:\n" + carLocal, false);
        }

        HashMap fuelTypeColumns = new HashMap(3);
        fuelTypeColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        fuelTypeColumns.put("fuel_type__name", new Column("fuel_type__name", "TEXT", true, 0, null, 1));
        // category is the only nullable column here besides _id, mirroring the TEXT column without
        // NOT NULL in createAllTables.
        fuelTypeColumns.put("category", new Column("category", "TEXT", false, 0, null, 1));

        HashSet fuelTypeForeignKeys = new HashSet(0);
        HashSet fuelTypeIndices = new HashSet(0);
        TableInfo fuelTypeExpected = new TableInfo("fuel_type", fuelTypeColumns, fuelTypeForeignKeys, fuelTypeIndices);
        TableInfo fuelTypeLocal = TableInfo.read(connection, "fuel_type");
        if (!fuelTypeExpected.equals(fuelTypeLocal)) {
            return new ValidationResult("fuel_type(org.juanro.autumandu.model.entity.FuelType).\n"
                    + " Expected:\n" + fuelTypeExpected + "\n"
                    + " Found:\n" + fuelTypeLocal, false);
        }

        HashMap reminderColumns = new HashMap(10);
        reminderColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        reminderColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
        reminderColumns.put("after_time_span_unit", new Column("after_time_span_unit", "INTEGER", false, 0, null, 1));
        reminderColumns.put("after_time_span_count", new Column("after_time_span_count", "INTEGER", false, 0, null, 1));
        reminderColumns.put("after_distance", new Column("after_distance", "INTEGER", false, 0, null, 1));
        reminderColumns.put("start_date", new Column("start_date", "INTEGER", true, 0, null, 1));
        reminderColumns.put("start_mileage", new Column("start_mileage", "INTEGER", true, 0, null, 1));
        reminderColumns.put("notification_dismissed", new Column("notification_dismissed", "INTEGER", true, 0, null, 1));
        reminderColumns.put("snoozed_until", new Column("snoozed_until", "INTEGER", false, 0, null, 1));
        reminderColumns.put("car_id", new Column("car_id", "INTEGER", true, 0, null, 1));

        HashSet reminderForeignKeys = new HashSet(1);
        // The arguments follow the clause in createAllTables: referenced table car, ON DELETE
        // CASCADE, ON UPDATE NO ACTION, then car_id mapped to car._id.
        reminderForeignKeys.add(new ForeignKey("car", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"car_id"}), Arrays.asList(new String[]{"_id"})));
        HashSet reminderIndices = new HashSet(0);
        TableInfo reminderExpected = new TableInfo("reminder", reminderColumns, reminderForeignKeys, reminderIndices);
        TableInfo reminderLocal = TableInfo.read(connection, "reminder");
        if (!reminderExpected.equals(reminderLocal)) {
            return new ValidationResult("reminder(org.juanro.autumandu.model.entity.Reminder).\n"
                    + " Expected:\n" + reminderExpected + "\n"
                    + " Found:\n" + reminderLocal, false);
        }

        HashMap refuelingColumns = new HashMap(10);
        refuelingColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        refuelingColumns.put("date", new Column("date", "INTEGER", true, 0, null, 1));
        refuelingColumns.put("mileage", new Column("mileage", "INTEGER", true, 0, null, 1));
        refuelingColumns.put("volume", new Column("volume", "REAL", true, 0, null, 1));
        refuelingColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
        refuelingColumns.put("partial", new Column("partial", "INTEGER", true, 0, null, 1));
        refuelingColumns.put("note", new Column("note", "TEXT", true, 0, null, 1));
        refuelingColumns.put("fuel_type_id", new Column("fuel_type_id", "INTEGER", true, 0, null, 1));
        refuelingColumns.put("station_id", new Column("station_id", "INTEGER", true, 0, null, 1));
        refuelingColumns.put("car_id", new Column("car_id", "INTEGER", true, 0, null, 1));

        // The three keys are held in a set, so the order of the FOREIGN KEY clauses in the CREATE
        // statement does not affect the comparison.
        HashSet refuelingForeignKeys = new HashSet(3);
        refuelingForeignKeys.add(new ForeignKey("fuel_type", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"fuel_type_id"}), Arrays.asList(new String[]{"_id"})));
        refuelingForeignKeys.add(new ForeignKey("station", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"station_id"}), Arrays.asList(new String[]{"_id"})));
        refuelingForeignKeys.add(new ForeignKey("car", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"car_id"}), Arrays.asList(new String[]{"_id"})));
        HashSet refuelingIndices = new HashSet(0);
        TableInfo refuelingExpected = new TableInfo("refueling", refuelingColumns, refuelingForeignKeys, refuelingIndices);
        TableInfo refuelingLocal = TableInfo.read(connection, "refueling");
        if (!refuelingExpected.equals(refuelingLocal)) {
            return new ValidationResult("refueling(org.juanro.autumandu.model.entity.Refueling).\n"
                    + " Expected:\n" + refuelingExpected + "\n"
                    + " Found:\n" + refuelingLocal, false);
        }

        HashMap otherCostColumns = new HashMap(10);
        otherCostColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        otherCostColumns.put("title", new Column("title", "TEXT", true, 0, null, 1));
        otherCostColumns.put("date", new Column("date", "INTEGER", true, 0, null, 1));
        // mileage is nullable here but NOT NULL in refueling; each map follows its own table's
        // CREATE statement, not the column name.
        otherCostColumns.put("mileage", new Column("mileage", "INTEGER", false, 0, null, 1));
        otherCostColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
        otherCostColumns.put("recurrence_interval", new Column("recurrence_interval", "INTEGER", true, 0, null, 1));
        otherCostColumns.put("recurrence_multiplier", new Column("recurrence_multiplier", "INTEGER", true, 0, null, 1));
        otherCostColumns.put("end_date", new Column("end_date", "INTEGER", false, 0, null, 1));
        otherCostColumns.put("note", new Column("note", "TEXT", true, 0, null, 1));
        otherCostColumns.put("car_id", new Column("car_id", "INTEGER", true, 0, null, 1));

        HashSet otherCostForeignKeys = new HashSet(1);
        otherCostForeignKeys.add(new ForeignKey("car", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"car_id"}), Arrays.asList(new String[]{"_id"})));
        HashSet otherCostIndices = new HashSet(0);
        TableInfo otherCostExpected = new TableInfo("other_cost", otherCostColumns, otherCostForeignKeys, otherCostIndices);
        TableInfo otherCostLocal = TableInfo.read(connection, "other_cost");
        if (!otherCostExpected.equals(otherCostLocal)) {
            return new ValidationResult("other_cost(org.juanro.autumandu.model.entity.OtherCost).\n"
                    + " Expected:\n" + otherCostExpected + "\n"
                    + " Found:\n" + otherCostLocal, false);
        }

        // Two columns, no foreign keys and no indices; the capacity 2 is the column count.
        HashMap stationColumns = new HashMap(2);
        stationColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        stationColumns.put("station__name", new Column("station__name", "TEXT", true, 0, null, 1));

        HashSet stationForeignKeys = new HashSet(0);
        HashSet stationIndices = new HashSet(0);
        TableInfo stationExpected = new TableInfo("station", stationColumns, stationForeignKeys, stationIndices);
        TableInfo stationLocal = TableInfo.read(connection, "station");
        if (!stationExpected.equals(stationLocal)) {
            return new ValidationResult("station(org.juanro.autumandu.model.entity.Station).\n"
                    + " Expected:\n" + stationExpected + "\n"
                    + " Found:\n" + stationLocal, false);
        }

        // Nine columns; trash_date is the only nullable one besides _id.
        HashMap tireListColumns = new HashMap(9);
        tireListColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        tireListColumns.put("buy_date", new Column("buy_date", "INTEGER", true, 0, null, 1));
        tireListColumns.put("trash_date", new Column("trash_date", "INTEGER", false, 0, null, 1));
        tireListColumns.put("price", new Column("price", "REAL", true, 0, null, 1));
        tireListColumns.put("quantity", new Column("quantity", "INTEGER", true, 0, null, 1));
        tireListColumns.put("manufacturer", new Column("manufacturer", "TEXT", true, 0, null, 1));
        tireListColumns.put("model", new Column("model", "TEXT", true, 0, null, 1));
        tireListColumns.put("note", new Column("note", "TEXT", true, 0, null, 1));
        tireListColumns.put("car_id", new Column("car_id", "INTEGER", true, 0, null, 1));

        HashSet tireListForeignKeys = new HashSet(1);
        tireListForeignKeys.add(new ForeignKey("car", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"car_id"}), Arrays.asList(new String[]{"_id"})));
        HashSet tireListIndices = new HashSet(0);
        TableInfo tireListExpected = new TableInfo("tire_list", tireListColumns, tireListForeignKeys, tireListIndices);
        TableInfo tireListLocal = TableInfo.read(connection, "tire_list");
        if (!tireListExpected.equals(tireListLocal)) {
            return new ValidationResult("tire_list(org.juanro.autumandu.model.entity.TireList).\n"
                    + " Expected:\n" + tireListExpected + "\n"
                    + " Found:\n" + tireListLocal, false);
        }

        HashMap tireUsageColumns = new HashMap(6);
        tireUsageColumns.put("_id", new Column("_id", "INTEGER", false, 1, null, 1));
        tireUsageColumns.put("distance_mount", new Column("distance_mount", "INTEGER", true, 0, null, 1));
        tireUsageColumns.put("date_mount", new Column("date_mount", "INTEGER", true, 0, null, 1));
        // distance_umount is expected NOT NULL while date_umount is nullable, exactly as in the
        // CREATE statement for tire_usage.
        tireUsageColumns.put("distance_umount", new Column("distance_umount", "INTEGER", true, 0, null, 1));
        tireUsageColumns.put("date_umount", new Column("date_umount", "INTEGER", false, 0, null, 1));
        tireUsageColumns.put("tire_id", new Column("tire_id", "INTEGER", true, 0, null, 1));

        HashSet tireUsageForeignKeys = new HashSet(1);
        // The only expected foreign key that references tire_list instead of car.
        tireUsageForeignKeys.add(new ForeignKey("tire_list", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"tire_id"}), Arrays.asList(new String[]{"_id"})));
        HashSet tireUsageIndices = new HashSet(0);
        TableInfo tireUsageExpected = new TableInfo("tire_usage", tireUsageColumns, tireUsageForeignKeys, tireUsageIndices);
        TableInfo tireUsageLocal = TableInfo.read(connection, "tire_usage");
        if (!tireUsageExpected.equals(tireUsageLocal)) {
            return new ValidationResult("tire_usage(org.juanro.autumandu.model.entity.TireUsage).\n"
                    + " Expected:\n" + tireUsageExpected + "\n"
                    + " Found:\n" + tireUsageLocal, false);
        }

        // Reached only when all eight tables matched; the message is null because there is nothing
        // to report, and room_master_table is never compared.
        return new ValidationResult(null, true);
    }
}
