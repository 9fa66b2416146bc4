// Stand-in for androidx.recyclerview.widget.FastScroller: the list's scrollbar thumbs and their state.
package androidx.recyclerview.widget;

import app.widget.ScrollListener;

public class FastScroller {
    public final RecyclerView recyclerView;
    /** Minimum list size for a scrollbar; list width and height; state. */
    public int scrollbarMinimumRange, recyclerViewWidth, recyclerViewHeight, state;
    /** Vertical thumb height and centre; horizontal thumb width and centre. */
    public int verticalThumbHeight, verticalThumbCenterY, horizontalThumbWidth, horizontalThumbCenterX;
    /** Whether the vertical and horizontal scrollbars show. */
    public boolean needVerticalScrollbar, needHorizontalScrollbar;

    public FastScroller(RecyclerView recyclerView, int minimumRange) {
        this.recyclerView = recyclerView;
        scrollbarMinimumRange = minimumRange;
        recyclerView.addOnScrollListener(new ScrollListener(1, this));
        recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            recyclerViewWidth = right - left;
            recyclerViewHeight = bottom - top;
        });
    }

    /** Sets the state (0 hidden, 1 visible). */
    public void setState(int state) {
        this.state = state;
    }
}
