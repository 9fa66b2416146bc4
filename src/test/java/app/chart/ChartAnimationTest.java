/*
 * Tests two chart animators on a ChartView shown in a Robolectric activity. ViewportAnimator moves
 * the chart's current viewport from its start viewport to its end viewport over 300 ms.
 * ChartDataAnimationListener moves the data values toward their targets, lifts the maximum
 * viewport's top along with them, invalidates the chart, and by the end holds the targets as
 * origins.
 */
package app.chart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import lecho.lib.hellocharts.model.ChartData;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartAnimationTest {

    /**
     * Viewport edges in left, top, right, bottom order, for array comparisons.
     */
    private static float[] edges(Viewport v) {
        return new float[] {v.left, v.top, v.right, v.bottom};
    }

    @Test
    public void animationsMoveTheViewportAndTheData() {
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        var chart = new ChartView(activity);
        activity.setContentView(chart);
        var viewport = new ViewportAnimator(chart);
        viewport.startViewport.top = 0.3f;
        viewport.endViewport.left = 10;
        viewport.endViewport.top = 0.1f;
        viewport.endViewport.bottom = -4;
        assertEquals(300, viewport.animator.getDuration());
        // The edges follow the animated fraction, not the raw 0.3. With fraction f, and start
        // edges all 0 except top 0.3, left is 10f, top is 0.3 − 0.2f, right stays 0 and bottom is
        // −4f.
        viewport.animator.setCurrentFraction(0.3f);
        float f = viewport.animator.getAnimatedFraction();
        assertArrayEquals(new float[] {10 * f, 0.3f - 0.2f * f, 0, -4 * f}, edges(chart.currentViewport), 1e-5f);
        viewport.animator.start();
        // Idling the main looper runs the animation to its end, where the current viewport equals
        // the end viewport exactly.
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(edges(viewport.endViewport), edges(chart.currentViewport), 0);

        var data = chart.data = new ChartData(2, 4);
        data.targets[1] = 12;
        var animator = new ChartDataAnimationListener(chart).animator;
        // Clears the invalidation flag, so the check after idling shows that the data update
        // invalidated the chart.
        shadowOf(chart).clearWasInvalidated();
        animator.setCurrentFraction(0.25f);
        // The second value moves from 4 toward its target 12, so at fraction f it is 4 + 8f. The
        // first value stays at 2, and the maximum viewport's top tracks the second value.
        float top = 4 + 8 * animator.getAnimatedFraction();
        assertArrayEquals(new float[] {2, top}, data.values, 1e-5f);
        assertEquals(top, chart.maximumViewport.top, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(chart).wasInvalidated());
        animator.start();
        shadowOf(getMainLooper()).idle();
        // After a full run, the targets 2 and 12 are kept as origins.
        assertArrayEquals(new float[] {2, 12}, data.origins, 0);
    }
}
