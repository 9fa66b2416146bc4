// Stand-in for Room's TableInfo.Column: equal by name, primary-key position, NOT NULL, type affinity and a default the entity declares.
package q0;

import java.util.Locale;
import java.util.Objects;

public final class e_2 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    /** 1: from the entity, 2: read from the database. */
    public final int createdFrom;
    public final String affinity;

    public e_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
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
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 column = (e_2) other;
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
