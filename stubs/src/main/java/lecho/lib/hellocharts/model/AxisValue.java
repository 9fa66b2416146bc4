// Stand-in for the chart library's AxisValue: a value and its label.
package lecho.lib.hellocharts.model;

public class AxisValue {
    public float value;
    public char[] label;

    public AxisValue(float value, char[] label) {
        this.value = value;
        this.label = label;
    }
}
