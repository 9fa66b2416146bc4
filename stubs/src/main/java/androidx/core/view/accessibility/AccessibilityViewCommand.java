// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    /** Performs the action on the view; true when it was handled. */
    boolean perform(View view);
}
