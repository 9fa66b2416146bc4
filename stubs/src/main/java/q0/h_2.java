// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read.
package q0;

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
    public static h_2 a(s0.a_2 connection, String table) {
        HashMap<String, e_2> columns = new HashMap<>();
        s0.c info = connection.Y("PRAGMA table_info(`" + table + "`)");
        try {
            while (info.Q()) {
                columns.put(info.j(1), new e_2(info.j(1), info.j(2), info.getLong(3) != 0, (int) info.getLong(5), info.j(4), 2));
            }
        } finally {
            info.close();
        }
        HashMap<Long, f_2> keys = new HashMap<>();
        s0.c keyList = connection.Y("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (keyList.Q()) {
                f_2 key = keys.computeIfAbsent(keyList.getLong(0), id -> new f_2(keyList.j(2), keyList.j(6), keyList.j(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(keyList.j(3));
                key.referenceColumnNames().add(keyList.j(4));
            }
        } finally {
            keyList.close();
        }
        HashSet<String> indices = new HashSet<>();
        s0.c indexList = connection.Y("PRAGMA index_list(`" + table + "`)");
        try {
            while (indexList.Q()) {
                if ("c".equals(indexList.j(3))) {
                    indices.add(indexList.j(1));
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
