// Stand-in for Room's SQLiteStatementUtil.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil {
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        int index = statement.cursor().getColumnIndex(name);
        if (index < 0) {
            // Unlike Room's, this message does not list the available columns.
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
