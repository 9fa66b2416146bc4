// Stand-in for androidx.core.provider.FontProvider's content query wrapper.
package K;

import android.database.Cursor;
import android.net.Uri;

public interface c {
    Cursor a(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
