// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase, on an android SQLite database.
package t0;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void f() {
        database.beginTransaction();
    }

    public void n(String sql) {
        database.execSQL(sql);
    }

    public void K() {
        database.setTransactionSuccessful();
    }

    public void e() {
        database.endTransaction();
    }
}
