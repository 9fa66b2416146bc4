package defaulttable;

import android.net.Uri;

/** Contract for the tire_usage table of the content provider. */
public abstract class DefaultTableContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/tire_usage");
}
