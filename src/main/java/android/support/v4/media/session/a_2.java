package android.support.v4.media.session;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import records.ServiceType;

/**
 * One holder with several roles: an instance is the action bar of the compat delegate; P counts
 * the occurrences of a recurring cost; c_2 caches the colour palette (shade to colours).
 */
public class a_2 {
    public static Map<String, List<String>> c_2;

    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void q0(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void p0(int descriptionRes) {
        bar.setHomeActionContentDescription(descriptionRes);
    }

    public int J() {
        return bar.getDisplayOptions();
    }

    /**
     * How many of the dates start + k x multiplier x interval (k = 0, 1, ...) that are not after end
     * fall within [from, to]. A one-off cost has only its start date.
     */
    public static int P(ServiceType interval, int multiplier, Date start, Date end, Date from, Date to) {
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
