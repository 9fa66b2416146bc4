// Stand-in for androidx.room.RoomDatabase: the app's database base class.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import app.database.query.MainHelper;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * The database base class. open brings an SQLite file to the schema delegate's version: a new file
 * is created; an older one is migrated through the registered migrations and then checked. Every
 * open then prepares the connection.
 */
public abstract class RoomDatabase {
    private SQLiteDatabase database;

    protected abstract RoomOpenDelegate createOpenDelegate();

    /** The android SQLite database underneath, once open has run. */
    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    /** migrations is the container addMigration fills. */
    protected final void open(File file, MainHelper migrations) {
        RoomOpenDelegate delegate = createOpenDelegate();
        SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
        SQLiteConnection connection = new SQLiteConnection(sqlite);
        int version = sqlite.getVersion();
        if (version != delegate.version) {
            sqlite.beginTransaction();
            try {
                if (version == 0) {
                    delegate.createAllTables(connection);
                    delegate.onCreate(connection);
                } else {
                    delegate.onPreMigrate(connection);
                    // Each step takes the migration that goes furthest without passing the target.
                    for (int from = version; from < delegate.version; ) {
                        TreeMap<Integer, Migration> steps = (TreeMap) ((Map) migrations.owner).get(from);
                        Map.Entry<Integer, Migration> step = steps == null ? null : steps.floorEntry(delegate.version);
                        if (step == null) {
                            throw new IllegalStateException("A migration from " + version + " to " + delegate.version + " was required but not found.");
                        }
                        step.getValue().migrate(new SupportSQLiteDatabase(sqlite));
                        from = step.getKey();
                    }
                    RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
                    if (!result.isValid) {
                        throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                    }
                    delegate.onPostMigrate(connection);
                }
                sqlite.setVersion(delegate.version);
                sqlite.setTransactionSuccessful();
            } finally {
                sqlite.endTransaction();
            }
        }
        delegate.onOpen(connection);
        database = sqlite;
    }
}
