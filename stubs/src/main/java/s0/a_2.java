// Stand-in for androidx.sqlite.SQLiteConnection, on an android SQLite database.
package s0;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {
    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Prepares a statement. */
    public c Y(String sql) {
        return new c(database, sql);
    }
}
