// Stand-in for SwipeDismissBehavior.OnDismissListener.
package J2;

import android.view.View;

public interface h_2 {
    /** The view was dismissed. */
    void g(View view);
}
