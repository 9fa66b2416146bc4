// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read.
package q0;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class h_2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public h_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table: its columns, its foreign keys and the names of the indices made by CREATE INDEX. */
    public static h_2 a(SQLiteConnection connection, String table) {
        HashMap<String, e_2> columns = new HashMap<>();
        SQLiteStatement info = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (info.step()) {
                columns.put(info.getText(1), new e_2(info.getText(1), info.getText(2), info.getLong(3) != 0, (int) info.getLong(5), info.getText(4), 2));
            }
        } finally {
            info.close();
        }
        HashMap<Long, f_2> keys = new HashMap<>();
        SQLiteStatement keyList = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (keyList.step()) {
                f_2 key = keys.computeIfAbsent(keyList.getLong(0), id -> new f_2(keyList.getText(2), keyList.getText(6), keyList.getText(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(keyList.getText(3));
                key.referenceColumnNames().add(keyList.getText(4));
            }
        } finally {
            keyList.close();
        }
        HashSet<String> indices = new HashSet<>();
        SQLiteStatement indexList = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (indexList.step()) {
                if ("c".equals(indexList.getText(3))) {
                    indices.add(indexList.getText(1));
                }
            }
        } finally {
            indexList.close();
        }
        return new h_2(table, columns, new HashSet<>(keys.values()), indices);
    }

    /** Indices count only when both sides know them. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 table = (h_2) other;
        return name.equals(table.name) && columns.equals(table.columns) && foreignKeys.equals(table.foreignKeys)
                && (indices == null || table.indices == null || indices.equals(table.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
