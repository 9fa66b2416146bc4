package log;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.Date;

import records.ServiceType;

/**
 * Rows of a provider table, tagged with the kind of query that gave them: other costs (start date,
 * end date, recurrence, mileage) and refuelings (volume) share the price column read by getCost.
 */
public final class LogCursor extends CursorWrapper {
    public final int kind;

    public LogCursor(Cursor cursor, int kind) {
        super(cursor);
        this.kind = kind;
    }

    /** The date in the column, or null where it is NULL. */
    public Date getDateColumn(String column) {
        int index = getColumnIndexOrThrow(column);
        return isNull(index) ? null : new Date(getLong(index));
    }

    /** The value in the column, or null where it is NULL. */
    public Integer getIntColumn(String column) {
        int index = getColumnIndexOrThrow(column);
        return isNull(index) ? null : getInt(index);
    }

    public Date getStartDate() {
        return getDateColumn("date");
    }

    public ServiceType getServiceType() {
        return ServiceType.values()[getInt(getColumnIndexOrThrow("recurrence_interval"))];
    }

    public int getQuantity() {
        return getInt(getColumnIndexOrThrow("recurrence_multiplier"));
    }

    public float getCost() {
        return getFloat(getColumnIndexOrThrow("price"));
    }

    public float getVolume() {
        return getFloat(getColumnIndexOrThrow("volume"));
    }
}
