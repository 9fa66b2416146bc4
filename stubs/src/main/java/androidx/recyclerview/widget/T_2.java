// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams: an item's size and margins.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class T_2 extends ViewGroup.MarginLayoutParams {
    public T_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T_2(int width, int height) {
        super(width, height);
    }
}
