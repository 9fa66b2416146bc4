// Stand-in for material's MaterialCalendar: shows the days (1) or the years (2) of its current month.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class j_2 {
    /** What it shows: 1 days, 2 years. */
    public int b0 = 1;
    /** The current month. */
    public Calendar I_2 = Calendar.getInstance();
    /** The month on screen. */
    public Calendar shownMonth;

    /** Shows the days or the years. */
    public void d0(int selector) {
        b0 = selector;
    }

    /** Scrolls to the month. */
    public void e0(Calendar month) {
        shownMonth = month;
    }
}
