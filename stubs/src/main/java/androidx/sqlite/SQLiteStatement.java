// Stand-in for androidx.sqlite.SQLiteStatement: a SELECT or PRAGMA steps a cursor, any other statement runs when stepped.
package androidx.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SQLiteStatement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<String> arguments = new ArrayList<>();
    private Cursor cursor;

    public SQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** Binds the 1-based parameter; binding comes before the first step. */
    public void bindLong(int index, long value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, Long.toString(value));
    }

    /** Steps to the next row; false when there is none. */
    public boolean step() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        if (type != DatabaseUtils.STATEMENT_SELECT && type != DatabaseUtils.STATEMENT_PRAGMA) {
            database.execSQL(sql, arguments.toArray());
            return false;
        }
        return cursor().moveToNext();
    }

    public Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQuery(sql, arguments.toArray(new String[0]));
        }
        return cursor;
    }

    /** Column 0 as a boolean. */
    public boolean getBoolean() {
        return cursor.getLong(0) != 0;
    }

    /** The column as text. */
    public String getText(int column) {
        return cursor.getString(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
