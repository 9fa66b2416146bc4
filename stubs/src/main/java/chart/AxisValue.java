// Stand-in for the chart library's AxisValue: a value and its label.
package chart;

public class AxisValue {
    public float a;
    public char[] b;

    public AxisValue(float value, char[] label) {
        this.a = value;
        this.b = label;
    }
}
