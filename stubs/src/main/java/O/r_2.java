// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package O;

import android.view.View;

public interface r_2 {
    /** Performs the action on the view; true when it was handled. */
    boolean b(View view);
}
