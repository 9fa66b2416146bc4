// Stand-in for the chart library's Viewport: the chart's visible value range.
package lecho.lib.hellocharts.model;

public class Viewport {
    public float left, top, right, bottom;

    public void set(Viewport other) {
        left = other.left;
        top = other.top;
        right = other.right;
        bottom = other.bottom;
    }
}
