package types;

/** The values of the app's stored enums, numbered from 1. */
public final class TimeUnitType {
    /** The n values of an enum: 5 for recurrence intervals, 3 for time-span units. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
