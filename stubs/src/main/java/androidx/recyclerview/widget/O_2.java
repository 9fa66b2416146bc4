// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration: draws beside a list's items.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public class O_2 {
    /** Draws over the list. */
    public void e(Canvas canvas, RecyclerView parent) {
    }
}
