package app.common;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import records.ServiceType;

/**
 * One holder with several roles: an instance is the action bar of the compat delegate;
 * countOccurrences counts the occurrences of a recurring cost; palette caches the colour palette
 * (shade to colours).
 */
public class AppSupport {
    public static Map<String, List<String>> palette;

    public final ActionBar bar;

    public AppSupport(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeActionContentDescription(int descriptionRes) {
        bar.setHomeActionContentDescription(descriptionRes);
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    /**
     * How many of the dates start + k x multiplier x interval (k = 0, 1, ...) that are not after end
     * fall within [from, to]. A one-off cost has only its start date.
     */
    public static int countOccurrences(ServiceType interval, int multiplier, Date start, Date end, Date from, Date to) {
        int step = interval.amount * multiplier;
        Calendar calendar = Calendar.getInstance();
        int count = 0;
        for (int k = 0; ; k++) {
            // Each date is counted from the start, so month ends do not drift.
            calendar.setTime(start);
            calendar.add(interval.field, k * step);
            Date date = calendar.getTime();
            if (date.after(end) || date.after(to)) {
                return count;
            }
            if (!date.before(from)) {
                count++;
            }
            if (step <= 0) {
                return count;
            }
        }
    }
}
