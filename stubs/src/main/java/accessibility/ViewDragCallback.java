// Stand-in for the AccessibilityViewCommand that dismisses an open drawer.
package accessibility;

import android.view.View;

public interface ViewDragCallback {
    boolean tryCloseDrawer(View drawerView);
}
