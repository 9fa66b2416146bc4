package app.chart;

import android.animation.Animator;
import android.animation.ValueAnimator;

import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ChartView;
import model.ObjectPool;

/**
 * Moves the chart viewport from startViewport to endViewport over 300 ms, interpolating each edge
 * linearly.
 */
public final class ViewportAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public final ChartView chart;
    public final ValueAnimator animator;
    public final Viewport startViewport = new Viewport();
    public final Viewport endViewport = new Viewport();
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
        // The exact end viewport is applied here, so the final state does not depend on the
        // fraction of the last update frame.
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
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float f = this.startViewport.left;
        float f2 = this.endViewport.left;
        float f3 = this.startViewport.top;
        float f4 = this.endViewport.top;
        float f5 = this.startViewport.right;
        float f6 = this.endViewport.right;
        float f7 = this.startViewport.bottom;
        float f8 = this.endViewport.bottom;
        // Example: left going from 0 to 10 at fraction 0.3 gives 3. The other edges work the same
        // way.
        this.currentViewport.left = f + ((f2 - f) * animatedFraction);
        this.currentViewport.top = f3 + ((f4 - f3) * animatedFraction);
        this.currentViewport.right = f5 + ((f6 - f5) * animatedFraction);
        this.currentViewport.bottom = f7 + ((f8 - f7) * animatedFraction);
        // The same currentViewport instance is passed every frame and changed in place between
        // calls.
        this.chart.setCurrentViewport(this.currentViewport);
    }
}
