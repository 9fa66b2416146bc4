package numeric;

/** Float arithmetic. */
public final class FloatStats {
    /** The mean of the values. */
    public static double average(Float[] values) {
        double sum = 0;
        for (Float value : values) {
            sum += value;
        }
        return sum / values.length;
    }
}
