package app.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import defaulttable.DefaultTableContract;
import fifthtable.FifthTableContract;
import fourthtable.FourthTableContract;
import fueltype.FuelTypeContract;
import log.LogContract;
import log.LogCursor;
import sixthtable.SixthTableContract;
import thirdtable.ThirdTableContract;

/**
 * Query against one of the provider's tables, chosen by {@code kind}, using the
 * selection built up in the base class.
 */
public final class CarQuery extends criteria.IdFormat {

	public final int kind;

	/**
	 * kind picks the table for getContentUri, queryKind and queryKindSorted. The other query
	 * methods use fixed tables regardless of kind.
	 */
	public CarQuery(int kind)
	{
		this.kind = kind;
		// Each query starts with empty selection state. Five is only the initial capacity of the
		// argument list, not a limit.
		selection = new StringBuilder();
		selectionArgs = new ArrayList<>(5);
	}

	/**
	 * Queries the car table with the current selection.
	 *
	 * @param resolver {@link android.content.ContentResolver} to access provider
	 * @param columns subset of defined columns to retrieve
	 * @param sort sort order, may be null
	 * @return query result as a {@link app.provider.CarCursor}, or null if the query failed
	 */
	public CarCursor queryCars(final ContentResolver resolver, final String[] columns, final String sort)
	{
		// Always the car table, whatever kind is. The selection built for this query must name car
		// columns.
		final Cursor result = resolver.query(
						CarContract.contentUri,
						columns,
						selection.toString(),
						getSelectionArgs(),
						sort);
		// ContentResolver.query returns null when the provider cannot be reached or the query
		// fails. Callers must handle a null result.
		if (result == null) {
			return null;
		}
		return new CarCursor(result);
	}

	/**
	 * Queries the log table with the current selection.
	 *
	 * @param resolver {@link android.content.ContentResolver} to access provider
	 * @param columns subset of defined columns to retrieve
	 * @return query result as a {@link LogCursor}, or null if the query failed
	 */
	public LogCursor queryRecords(final ContentResolver resolver, final String[] columns)
	{
		final Cursor result = resolver.query(
						LogContract.contentUri,
						columns,
						selection.toString(),
						getSelectionArgs(),
						null);
		if (result == null) {
			return null;
		}
		// The second LogCursor argument differs per method (0, 1, 2, 4). Keep each value paired
		// with the table this method queries.
		return new LogCursor(result, 0);
	}

	/**
	 * Queries all columns of the fourth table with the current selection.
	 *
	 * @param resolver {@link android.content.ContentResolver} to access provider
	 * @return query result as a {@link LogCursor}, or null if the query failed
	 */
	public LogCursor queryDetails(final ContentResolver resolver)
	{
		// A null projection requests every column of the fourth table.
		final Cursor result = resolver.query(
						FourthTableContract.contentUri,
						null,
						selection.toString(),
						getSelectionArgs(),
						null);
		if (result == null) {
			return null;
		}
		return new LogCursor(result, 2);
	}

	/**
	 * Queries the table of this query's kind with the current selection.
	 *
	 * @param resolver {@link android.content.ContentResolver} to access provider
	 * @param columns subset of defined columns to retrieve
	 * @param sort sort order, may be null
	 * @return query result as a {@link LogCursor}, or null if the query failed
	 */
	public LogCursor queryKindSorted(final ContentResolver resolver, final String[] columns, final String sort)
	{
		// The table comes from kind, so the same selection can run against any of the provider's
		// tables.
		final Cursor result = resolver.query(
						getContentUri(),
						columns,
						selection.toString(),
						getSelectionArgs(),
						sort);
		if (result == null) {
			return null;
		}
		return new LogCursor(result, 1);
	}

	/**
	 * Queries all columns of the table of this query's kind with the current selection.
	 *
	 * @param resolver {@link android.content.ContentResolver} to access provider
	 * @return query result as a {@link LogCursor}, or null if the query failed
	 */
	public LogCursor queryKind(final ContentResolver resolver)
	{
		final Cursor result = resolver.query(
						getContentUri(),
						null,
						selection.toString(),
						getSelectionArgs(),
						null);
		if (result == null) {
			return null;
		}
		return new LogCursor(result, 4);
	}

	@Override
	public Uri getContentUri()
	{
		// Kinds outside 0 to 6 fall through to the default table instead of failing.
		switch (kind) {
			case 0:
				return CarContract.contentUri;
			case 1:
				return FuelTypeContract.contentUri;
			case 2:
				return LogContract.contentUri;
			case 3:
				return ThirdTableContract.contentUri;
			case 4:
				return FourthTableContract.contentUri;
			case 5:
				return FifthTableContract.contentUri;
			case 6:
				return SixthTableContract.contentUri;
			default:
				return DefaultTableContract.contentUri;
		}
	}

}
