package thirdtable;

import android.net.Uri;

/** Contract for the refueling table of the content provider. */
public abstract class ThirdTableContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/refueling");
}
