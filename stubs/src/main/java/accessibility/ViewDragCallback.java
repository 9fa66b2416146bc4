// Stand-in for the AccessibilityViewCommand that dismisses an open drawer (O.r_2 under its second
// name).
package accessibility;

import android.view.View;

public interface ViewDragCallback extends O.r_2 {
    boolean tryCloseDrawer(View drawerView);

    @Override
    default boolean b(View view) {
        return tryCloseDrawer(view);
    }
}
