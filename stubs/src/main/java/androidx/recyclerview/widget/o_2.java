// Stand-in for androidx.recyclerview.widget.FastScroller: the list's scrollbar thumbs and their state.
package androidx.recyclerview.widget;

import app.widget.ScrollListener;

public class o_2 {
    public final RecyclerView s;
    /** Minimum list size for a scrollbar; list width and height; state. */
    public int a, q, r, v;
    /** Vertical thumb height and centre; horizontal thumb width and centre. */
    public int k, l, n, o;
    /** Whether the vertical and horizontal scrollbars show. */
    public boolean t, u;

    public o_2(RecyclerView s, int minimumRange) {
        this.s = s;
        a = minimumRange;
        s.addOnScrollListener(new ScrollListener(1, this));
        s.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            q = right - left;
            r = bottom - top;
        });
    }

    /** Sets the state (0 hidden, 1 visible). */
    public void j(int state) {
        v = state;
    }
}
