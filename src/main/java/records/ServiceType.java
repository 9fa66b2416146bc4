package records;

import java.util.Calendar;

/** How often an other cost recurs; recurrence_interval stores the ordinal. */
public enum ServiceType {
    ONCE(Calendar.DATE, 0), DAY(Calendar.DATE, 1), MONTH(Calendar.MONTH, 1), QUARTER(Calendar.MONTH, 3), YEAR(Calendar.YEAR, 1);

    /** One interval is amount of the Calendar field. */
    public final int field;
    public final int amount;

    ServiceType(int field, int amount) {
        this.field = field;
        this.amount = amount;
    }
}
