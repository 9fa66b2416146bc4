// Stand-in for androidx.appcompat.view.ActionMode: the contextual bar shown while it lasts.
package androidx.appcompat.view;

import android.view.View;

public class ActionMode {
    public final View bar;

    public ActionMode(View bar) {
        this.bar = bar;
    }

    /** Ends the action mode: its bar goes. */
    public void finish() {
        bar.setVisibility(View.GONE);
    }
}
