// Stand-in for Room's DBUtil.
package androidx.room.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/** Runs a database read. */
public final class DBUtil {
    /** Gives block a connection to the database and returns what it returns. */
    public static Object performBlocking(RoomDatabase database, I1.l_2 block) {
        return block.g(new SQLiteConnection(database.getWritableDatabase()));
    }
}
