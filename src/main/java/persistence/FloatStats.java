package persistence;

import androidx.sqlite.SQLiteConnection;

/** Runs a database read. */
public final class FloatStats {
    /** Gives block a connection to the database and returns what it returns. */
    public static Object runQuery(DatabaseConfig database, I1.l_2 block) {
        return block.g(new SQLiteConnection(database.getWritableDatabase()));
    }
}
