package sixthtable;

import android.net.Uri;

/** Contract for the tire_list table of the content provider. */
public abstract class SixthTableContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/tire_list");
}
