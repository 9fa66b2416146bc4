// Stand-in for Room's DBUtil.
package androidx.room.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Runs a database read. */
public final class DBUtil {
    /** Gives block a connection to the database and returns what it returns. */
    public static Object performBlocking(RoomDatabase database, Function1 block) {
        return block.invoke(new SQLiteConnection(database.getWritableDatabase()));
    }
}
