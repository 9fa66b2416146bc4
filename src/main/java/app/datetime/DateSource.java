package app.datetime;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

/**
 * A field that holds a date (kind 1) or a time of day (any other kind) and shows it.
 */
public class DateSource extends TextView {

    public int kind;
    private Date date = new Date();

    public DateSource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        setText((kind == 1 ? DateFormat.getDateFormat(getContext()) : DateFormat.getTimeFormat(getContext())).format(date));
    }
}
