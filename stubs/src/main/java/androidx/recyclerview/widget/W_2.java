// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener.
package androidx.recyclerview.widget;

public abstract class W_2 {
    /** The list scrolled by dx, dy. */
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
