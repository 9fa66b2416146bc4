package org.juanro.autumandu.model;

import android.content.Context;

import app.database.query.MainHelper;
import app.db.Migration12To13;

import java.util.LinkedHashMap;

import androidx.room.RoomDatabase;

/** The app's database, schema version 13, in the file autumandu.db: one per process. */
public abstract class AutuManduDatabase extends RoomDatabase {
    /** The database file's name. */
    public static final String FILE_NAME = "autumandu.db";

    /** The process's database; null until the first getDatabase. */
    public static AutuManduDatabase instance;

    public static synchronized AutuManduDatabase getDatabase(Context context) {
        if (instance == null) {
            MainHelper migrations = new MainHelper(new LinkedHashMap());
            migrations.addMigration(new Migration12To13(context.getApplicationContext()));
            AutuManduDatabase_Impl database = new AutuManduDatabase_Impl();
            database.open(context.getDatabasePath(FILE_NAME), migrations);
            instance = database;
        }
        return instance;
    }

    public abstract Dao carDao();

    public abstract Dao refuelingDao();

    public abstract Dao otherCostDao();

    public abstract Dao fuelTypeDao();

    /** A table's reads run on its database through DBUtil.performBlocking. */
    public static final class Dao {
        public final RoomDatabase database;

        public Dao(RoomDatabase database) {
            this.database = database;
        }
    }
}
