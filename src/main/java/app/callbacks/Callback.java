package app.callbacks;

import android.view.View;

import app.widget.ExpandCollapseAnimator;

/**
 * A deferred action on target, picked by kind. Kind 1, the only one, gives an expanded view back
 * its original layout height (wrap_content or match_parent) once the expand animation ends.
 */
public final class Callback implements Runnable {

    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ExpandCollapseAnimator animator = (ExpandCollapseAnimator) this.target;
        View view = animator.view;
        view.getLayoutParams().height = animator.originalHeight;
        view.requestLayout();
    }
}
