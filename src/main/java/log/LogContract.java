package log;

import android.net.Uri;

/** Contract for the other_cost table of the content provider. */
public abstract class LogContract {
    public static final Uri contentUri = Uri.parse("content://org.example.autumandu.provider/other_cost");

    /** All columns of the other_cost table. */
    public static final String[] projection = new String[]{"_id", "title", "date", "mileage", "price",
            "recurrence_interval", "recurrence_multiplier", "end_date", "note", "car_id"};
}
