package refuel;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Refuelings of a car. */
public final class DetailCursor extends CursorWrapper {
    public DetailCursor(Cursor cursor) {
        super(cursor);
    }

    public float getCost() {
        return getFloat(getColumnIndexOrThrow("price"));
    }

    public int getOdometer() {
        return getInt(getColumnIndexOrThrow("mileage"));
    }

    public float getVolume() {
        return getFloat(getColumnIndexOrThrow("volume"));
    }

    /** A refuel that filled the tank, i.e. not a partial one. */
    public boolean isFullTank() {
        return getInt(getColumnIndexOrThrow("partial")) == 0;
    }
}
