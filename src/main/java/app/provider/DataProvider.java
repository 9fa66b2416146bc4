/*
 * Maps each provider uri to a table by its last path segment, then runs query, insert, update and
 * delete directly on the app's writable database.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import org.juanro.autumandu.model.AutuManduDatabase;

/**
 * The app database's tables, one path each (the table's name) under
 * content://org.example.autumandu.provider. Every change is notified on the table's uri.
 */
public final class DataProvider extends ContentProvider {

	/**
	 * Only these names are accepted, and table() throws IllegalArgumentException for any other
	 * last path segment.
	 */
	private static final List<String> tables = Arrays.asList("car", "fuel_type", "other_cost",
			"refueling", "reminder", "station", "tire_list", "tire_usage");

	/**
	 * The database is fetched again for every operation rather than kept in a field.
	 */
	private SQLiteDatabase database()
	{
		return AutuManduDatabase.getDatabase(getContext()).getWritableDatabase();
	}

	private static String table(Uri uri)
	{
		String table = uri.getLastPathSegment();
		if (!tables.contains(table))
			throw new IllegalArgumentException("Unknown uri " + uri);
		return table;
	}

	private void notifyChange(Uri uri)
	{
		getContext().getContentResolver().notifyChange(uri, null);
	}

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public String getType(Uri uri)
	{
		// Every uri gets null, so no MIME type is reported.
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] columns, String selection, String[] selectionArgs, String sort)
	{
		Cursor cursor = database().query(table(uri), columns, selection, selectionArgs, null, null, sort);
		// Watching the request uri lets the notifyChange calls of later writes on the same uri
		// reach this cursor's observers.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		// insertOrThrow throws on failure, so notification and the returned uri only follow a
		// successful insert. For example, row id 7 inserted through the car uri yields that uri
		// with /7 appended.
		long id = database().insertOrThrow(table(uri), null, values);
		notifyChange(uri);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		int count = database().update(table(uri), values, selection, selectionArgs);
		// Observers are notified even when no row matched and the count is zero.
		notifyChange(uri);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		int count = database().delete(table(uri), selection, selectionArgs);
		notifyChange(uri);
		return count;
	}
}
