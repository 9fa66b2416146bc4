/*
 * Forwards each animation frame to one of five targets picked by mode: it resizes an
 * ExpandCollapseAnimator's view, redraws a drawer's parent, fades a FastScroller thumb, fades a
 * clear-text end icon, or fades a DrawerLayout scrim. The target is kept as an Object and cast per
 * mode, so a mode paired with the wrong target type throws ClassCastException on the first frame.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.database.query.DelegatingHandler;

import app.base.DrawerOwner;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;

import app.scroll.FastScroller;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.navigation.DrawerLayoutUtils;

// mode selects what the animated value is applied to
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;

    public AnimationUpdateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                ExpandCollapseAnimator controller = (ExpandCollapseAnimator) this.target;
                View view = controller.view;
                // The animator must produce Integer values, as ExpandCollapseAnimator's ofInt
                // holders do. requestLayout makes the new height take effect in this frame.
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
                break;
            case 1:
                DrawerOwner navigationDrawer = (DrawerOwner) (
                        (DelegatingHandler) this.target).target;
                // The animated value is unused here; invalidating the parent only forces a redraw
                // on each frame.
                View parent = (View) navigationDrawer.drawerView.getParent();
                parent.invalidate();
                break;
            case 2:
                FastScroller scroller = (FastScroller) this.target;
                float alpha = (Float) animation.getAnimatedValue();
                // The Float is scaled to the Drawable alpha range of 0 to 255, so 0.5 gives 127
                // after truncation. currentAlpha keeps the unscaled value.
                scroller.thumb.setAlpha((int) (alpha * 255));
                scroller.currentAlpha = alpha;
                break;
            default:
                // Any other mode treats the target as a ClearTextEndIconDelegate and sets its end icon's
                // alpha to the Float value.
                EndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                float viewAlpha = (Float) animation.getAnimatedValue();
                delegate.endIconView.setAlpha(viewAlpha);
                break;
            // Although it follows default in source order, case 3 is matched by its own label, so
            // mode 3 never reaches the default branch.
            case 3:
                DrawerLayout layout = (DrawerLayout) this.target;
                // The scrim alpha comes from the animated fraction, DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA and 0.
                layout.setScrimColor(ColorUtils.setAlphaComponent(
                        DrawerLayoutUtils.DEFAULT_SCRIM_COLOR,
                        AnimationUtils.lerp(animation.getAnimatedFraction(),
                                DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA,
                                0)));
                break;
        }
    }

    /**
     * The view argument is not stored; this form always builds a mode 1 listener.
     */
    public AnimationUpdateListener(DelegatingHandler target, View view) {
        this.mode = 1;
        this.target = target;
    }
}
