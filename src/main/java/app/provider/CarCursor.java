/*
 * Wraps a cursor over car rows and reads columns of the current row by name. The index of each
 * column is looked up again on every call.
 */
package app.provider;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Rows of the car table.
 */
public final class CarCursor extends CursorWrapper {

	public CarCursor(Cursor cursor)
	{
		super(cursor);
	}

	public long getCarId()
	{
		return getLong(getColumnIndexOrThrow(CarContract._ID));
	}

	/**
	 * This reads the same id column as getCarId but as an int, so ids outside the int range are
	 * narrowed.
	 */
	public int getRowId()
	{
		return getInt(getColumnIndexOrThrow(CarContract._ID));
	}

	public String getName()
	{
		return getString(getColumnIndexOrThrow("car__name"));
	}

	public int getStartMileage()
	{
		return getInt(getColumnIndexOrThrow("initial_mileage"));
	}
}
