/*
 * Drives a chart's data animation. One ValueAnimator runs from 0 to 1 and reports each frame's
 * fraction to the chart data; after each update the renderer is told the data changed and a redraw
 * is posted. When the animator ends, the data is told to finish, and the same renderer and redraw
 * steps run once more.
 */
package app.chart;

import android.animation.Animator;
import android.animation.ValueAnimator;

import lecho.lib.hellocharts.view.ChartView;
import model.ObjectPool;

public final class ChartDataAnimationListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public final ChartView chart;
    public final ValueAnimator animator;
    public ObjectPool animationListener = new ObjectPool(12);

    public ChartDataAnimationListener(ChartView chart) {
        this.chart = chart;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.addListener(this);
        this.animator.addUpdateListener(this);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ChartView chart = this.chart;
        // Android also calls onAnimationEnd after a cancel, so finish runs on cancelled animations
        // as well as completed ones.
        chart.getChartData().finish();
        chart.renderer.onDataChanged();
        chart.postInvalidateOnAnimation();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.animationListener.getClass();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction returns the fraction after the interpolator is applied, so an
        // interpolator set on the animator shapes how the data moves.
        float animatedFraction = animation.getAnimatedFraction();
        ChartView chart = this.chart;
        chart.getChartData().update(animatedFraction);
        chart.renderer.onDataChanged();
        chart.postInvalidateOnAnimation();
    }
}
