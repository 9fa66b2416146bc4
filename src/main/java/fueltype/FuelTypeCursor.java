/*
 * Wraps a cursor over fuel_type rows and reads the id and the fuel_type__name column of the
 * current row by name.
 */
package fueltype;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Rows of the fuel_type table. */
public final class FuelTypeCursor extends CursorWrapper {
    public FuelTypeCursor(Cursor cursor) {
        super(cursor);
    }

    public long getId() {
        return getLong(getColumnIndexOrThrow("_id"));
    }

    public String getName() {
        return getString(getColumnIndexOrThrow("fuel_type__name"));
    }
}
