// Stand-in for CoordinatorLayout.LayoutParams: a child's params with its behaviour.
package A;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout.LayoutParams {
    /** The child's behaviour. */
    public Object a;

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public f_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
