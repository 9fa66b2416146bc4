// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a frame that, when it fits system
// windows, keeps the last window insets and whether a top inset needs a status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import A.f_2;

import app.database.query.CompositeCallback;

public class CoordinatorLayout extends FrameLayout {
    /** The last insets. */
    public androidx.core.view.WindowInsetsCompat n;
    /** Whether it draws the status bar background. */
    public boolean o;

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
    public f_2 generateLayoutParams(AttributeSet attrs) {
        return new f_2(getContext(), attrs);
    }

    @Override
    protected f_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new f_2(params);
    }

    @Override
    protected f_2 generateDefaultLayoutParams() {
        return new f_2(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof f_2;
    }
}
