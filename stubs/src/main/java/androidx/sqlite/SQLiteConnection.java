// Stand-in for androidx.sqlite.SQLiteConnection, on an android SQLite database.
package androidx.sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteConnection {
    public final SQLiteDatabase database;

    public SQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** Prepares a statement. */
    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(database, sql);
    }
}
