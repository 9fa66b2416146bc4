package app.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract for the car table of the content provider.
 */
public abstract class CarContract implements BaseColumns {

	/** Base {@link Uri} for querying data. */
	public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/car");

	/** All columns of the car table. */
	public static final String[] projection = new String[]{
			_ID,
			"car__name",
			"color",
			"initial_mileage",
			"suspended_since",
			"buying_price",
			"num_tires"
	};

	/** Returns whether the projection is null or names any car column other than the id. */
	public static boolean matchesColumns(final String[] columns)
	{
		// A null projection means all columns, so it counts as a match.
		if (columns == null)
			return true;
		for (String column : columns) {
			// Both bare and table-qualified names such as "car.color" match. A projection holding
			// only _id gives false.
			if (column.equals("car__name") || column.contains(".car__name")
							|| column.equals("color") || column.contains(".color")
							|| column.equals("initial_mileage") || column.contains(".initial_mileage")
							|| column.equals("suspended_since") || column.contains(".suspended_since")
							|| column.equals("buying_price") || column.contains(".buying_price")
							|| column.equals("num_tires") || column.contains(".num_tires")) {
				return true;
			}
		}
		return false;
	}
}
