// Stand-in for androidx.drawerlayout.widget.DrawerLayout: content plus drawers that open and close
// (a closed drawer is hidden); a drawer offers the accessibility dismiss action.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.database.query.MainHelper;

public class DrawerLayout extends FrameLayout {
    public int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class LayoutParams extends FrameLayout.LayoutParams {
        public boolean open;
        public int lockMode;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return new LayoutParams(source);
    }

    @Override
    public void onViewAdded(View child) {
        if (isDrawer(child)) {
            child.setVisibility(GONE);
            androidx.core.view.ViewCompat.setDismissAction(child, new MainHelper(this));
        }
    }

    private static boolean isDrawer(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity != -1 && (gravity & 0x800007) != 0;
    }

    /** The first drawer child, or null when there is none. */
    public View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** The drawer's lock mode (2: locked open). */
    public int getDrawerLockMode(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    public void openDrawer(View drawer) {
        ((LayoutParams) drawer.getLayoutParams()).open = true;
        // Opens at once with no slide, unlike DrawerLayout, whose openDrawer(View) animates the
        // drawer open.
        drawer.setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer, boolean animate) {
        ((LayoutParams) drawer.getLayoutParams()).open = false;
        // The animate flag is ignored and the drawer hides at once, while DrawerLayout slides it
        // closed when animate is true; neither method here throws for a view that is not a drawer,
        // as DrawerLayout does.
        drawer.setVisibility(GONE);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }
}
