// Stand-in for the font provider's content query wrapper under its second name.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryProvider extends K.c {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    @Override
    default Cursor a(Uri uri, String[] projection, String[] selectionArgs) {
        return query(uri, projection, selectionArgs);
    }
}
