/*
 * Draws a divider drawable below every child of a RecyclerView, spanning the width inside the
 * list's horizontal padding.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Must be set before the first draw; every child reuses the same drawable with new bounds.
     */
    public Drawable divider;

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        Drawable divider = this.divider;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, a 1 px divider under a child whose bottom is 100 with
            // margin 0 gets bounds 100 to 101.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
