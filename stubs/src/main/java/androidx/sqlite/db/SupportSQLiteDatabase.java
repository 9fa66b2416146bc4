// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase, on an android SQLite database.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * An interface in androidx.sqlite; here a class over SQLiteDatabase.
 */
public class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
