// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a frame that, when it fits system
// windows, keeps the last window insets and whether a top inset needs a status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.database.query.CompositeCallback;

public class CoordinatorLayout extends FrameLayout {
    /** The last insets. */
    public androidx.core.view.WindowInsetsCompat lastInsets;
    /** Whether it draws the status bar background. */
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupForInsets();
    }

    @Override
    public void setFitsSystemWindows(boolean fitSystemWindows) {
        super.setFitsSystemWindows(fitSystemWindows);
        setupForInsets();
    }

    private void setupForInsets() {
        if (getFitsSystemWindows()) {
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this, new CompositeCallback(1, this));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** A child's params with its behaviour. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The child's behaviour. */
        public Object behavior;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
