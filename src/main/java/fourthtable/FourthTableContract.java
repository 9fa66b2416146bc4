package fourthtable;

import android.net.Uri;

/** Contract for the reminder table of the content provider. */
public abstract class FourthTableContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/reminder");
}
