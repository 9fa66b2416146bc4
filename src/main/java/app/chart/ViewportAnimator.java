/*
 * Animates a chart's visible region from startViewport to endViewport over 300 ms. Each frame
 * blends the four edges linearly by the animator's fraction and pushes the result to the chart.
 * Nothing here writes the start or end viewports, so a caller must fill them before starting the
 * animator. On end, the chart is set straight to endViewport.
 */
package app.chart;

import android.animation.Animator;
import android.animation.ValueAnimator;

import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ChartView;
import model.ObjectPool;

public final class ViewportAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public final ChartView chart;
    public final ValueAnimator animator;
    public final Viewport startViewport = new Viewport();
    public final Viewport endViewport = new Viewport();
    /**
     * Reused for every frame instead of allocating a new Viewport; the chart receives this same
     * object each time.
     */
    public final Viewport currentViewport = new Viewport();

    public ObjectPool animationListener = new ObjectPool(12);

    public ViewportAnimator(ChartView chart) {
        this.chart = chart;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.addListener(this);
        this.animator.addUpdateListener(this);
        this.animator.setDuration(300L);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android calls this after a cancel too, so a cancelled animation still jumps to the end
        // viewport.
        this.chart.setCurrentViewport(this.endViewport);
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
        float animatedFraction = animation.getAnimatedFraction();
        float startLeft = this.startViewport.left;
        float endLeft = this.endViewport.left;
        float startTop = this.startViewport.top;
        float endTop = this.endViewport.top;
        float startRight = this.startViewport.right;
        float endRight = this.endViewport.right;
        float startBottom = this.startViewport.bottom;
        float endBottom = this.endViewport.bottom;
        // Example: left going from 0 to 100 at fraction 0.25 gives 0 + 100 * 0.25 = 25; top, right
        // and bottom follow the same rule.
        this.currentViewport.left = startLeft + ((endLeft - startLeft) * animatedFraction);
        this.currentViewport.top = startTop + ((endTop - startTop) * animatedFraction);
        this.currentViewport.right = startRight + ((endRight - startRight) * animatedFraction);
        this.currentViewport.bottom = startBottom + ((endBottom - startBottom) * animatedFraction);
        this.chart.setCurrentViewport(this.currentViewport);
    }
}
