// Stand-in for the chart library's chart view: its data, a renderer fitting the viewport to it, the viewport shown.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.view.View;

import lecho.lib.hellocharts.model.ChartData;
import lecho.lib.hellocharts.model.Viewport;

public class ChartView extends View {
    public ChartData data = new ChartData();
    public final Renderer renderer = new Renderer();
    public final Viewport maximumViewport = new Viewport();
    public final Viewport currentViewport = new Viewport();

    public ChartView(Context context) {
        super(context);
    }

    public ChartData getChartData() {
        return data;
    }

    public void setCurrentViewport(Viewport viewport) {
        currentViewport.set(viewport);
        invalidate();
    }

    public class Renderer {
        /** Fits the maximum viewport to the data: one step across per value, from the lowest to the highest. */
        public void onDataChanged() {
            float[] values = data.values;
            maximumViewport.right = values.length - 1;
            maximumViewport.top = maximumViewport.bottom = values.length > 0 ? values[0] : 0;
            for (float value : values) {
                maximumViewport.top = Math.max(maximumViewport.top, value);
                maximumViewport.bottom = Math.min(maximumViewport.bottom, value);
            }
        }
    }
}
