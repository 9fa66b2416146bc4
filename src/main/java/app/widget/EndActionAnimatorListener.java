/*
 * Animator listener that runs one optional action when the animation ends and ignores start,
 * cancel and repeat.
 */
package app.widget;

import android.animation.Animator;

public final class EndActionAnimatorListener implements Animator.AnimatorListener {

    public final Runnable endAction;

    public EndActionAnimatorListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null action makes the listener a no-op. Cancelling an Animator also calls
        // onAnimationEnd, so the action runs then too.
        if (this.endAction != null)
            this.endAction.run();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
