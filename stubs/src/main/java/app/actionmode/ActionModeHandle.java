// Stand-in for appcompat's ActionMode: the contextual bar shown while it lasts.
package app.actionmode;

import android.view.View;

public class ActionModeHandle {
    public final View bar;

    public ActionModeHandle(View bar) {
        this.bar = bar;
    }

    /** Ends the action mode: its bar goes. */
    public void finish() {
        bar.setVisibility(View.GONE);
    }
}
