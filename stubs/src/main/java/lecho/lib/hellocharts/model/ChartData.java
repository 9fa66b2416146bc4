// Stand-in for the chart library's chart data: values that move from their origins to their targets.
package lecho.lib.hellocharts.model;

public class ChartData {
    public final float[] values, origins, targets;

    public ChartData(float... values) {
        this.values = values;
        origins = values.clone();
        targets = values.clone();
    }

    /** Moves each value the fraction of the way from its origin to its target. */
    public void update(float fraction) {
        for (int i = 0; i < values.length; i++) {
            values[i] = origins[i] + (targets[i] - origins[i]) * fraction;
        }
    }

    /** Puts each value on its target, which becomes its origin. */
    public void finish() {
        System.arraycopy(targets, 0, values, 0, values.length);
        System.arraycopy(targets, 0, origins, 0, values.length);
    }
}
