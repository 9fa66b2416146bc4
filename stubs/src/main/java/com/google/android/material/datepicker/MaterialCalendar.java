// Stand-in for material's MaterialCalendar: shows the days (1) or the years (2) of its current month.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class MaterialCalendar {
    /** What it shows: 1 days, 2 years. */
    public int calendarSelector = 1;
    /** The current month. */
    public Calendar current = Calendar.getInstance();
    /** The month on screen. */
    public Calendar shownMonth;

    /** Shows the days or the years. */
    public void setSelector(int selector) {
        calendarSelector = selector;
    }

    /** Scrolls to the month. */
    public void setCurrentMonth(Calendar month) {
        shownMonth = month;
    }
}
