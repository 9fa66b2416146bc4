// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read.
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table: its columns, its foreign keys and the names of the indices made by CREATE INDEX. */
    public static TableInfo read(SQLiteConnection connection, String table) {
        HashMap<String, Column> columns = new HashMap<>();
        SQLiteStatement info = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (info.step()) {
                columns.put(info.getText(1), new Column(info.getText(1), info.getText(2), info.getLong(3) != 0, (int) info.getLong(5), info.getText(4), 2));
            }
        } finally {
            info.close();
        }
        HashMap<Long, ForeignKey> keys = new HashMap<>();
        SQLiteStatement keyList = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (keyList.step()) {
                ForeignKey key = keys.computeIfAbsent(keyList.getLong(0), id -> new ForeignKey(keyList.getText(2), keyList.getText(6), keyList.getText(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(keyList.getText(3));
                key.referenceColumnNames().add(keyList.getText(4));
            }
        } finally {
            keyList.close();
        }
        // Unlike Room, which reads each index as an Index with its columns, orders and uniqueness,
        // this stub keeps only the names of CREATE INDEX indices, so tables whose same-named
        // indices cover different columns still compare equal.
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
        return new TableInfo(table, columns, new HashSet<>(keys.values()), indices);
    }

    /** Indices count only when both sides know them. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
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

    /** Equal by name, primary-key position, NOT NULL, type affinity and a default the entity declares. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** 1: from the entity, 2: read from the database. */
        public final int createdFrom;
        public final String affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            String upper = type == null ? "BLOB" : type.toUpperCase(Locale.US);
            affinity = upper.contains("INT") ? "INTEGER"
                    : upper.matches(".*(CHAR|CLOB|TEXT).*") ? "TEXT"
                    : upper.contains("BLOB") ? "BLOB"
                    : upper.matches(".*(REAL|FLOA|DOUB).*") ? "REAL" : "NUMERIC";
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Column)) {
                return false;
            }
            Column column = (Column) other;
            // Room accepts an entity default wrapped in one pair of parentheses as equal to the
            // bare database value; this stub needs an exact string match.
            return name.equals(column.name) && primaryKeyPosition == column.primaryKeyPosition
                    && notNull == column.notNull && affinity.equals(column.affinity)
                    && (createdFrom != 1 || defaultValue == null || defaultValue.equals(column.defaultValue))
                    && (column.createdFrom != 1 || column.defaultValue == null || column.defaultValue.equals(defaultValue));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key: the table it references, its actions and the columns on both sides. */
    public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
    }
}
