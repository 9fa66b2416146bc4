package org.juanro.autumandu.model;

import java.util.Date;

/** The app's Room type converter for dates, stored as epoch milliseconds. */
public final class DateConverter {

    /** The stored epoch milliseconds as a Date; null stays null. */
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
