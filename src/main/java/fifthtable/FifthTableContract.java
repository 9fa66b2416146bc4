package fifthtable;

import android.net.Uri;

/** Contract for the station table of the content provider. */
public abstract class FifthTableContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/station");
}
