// Stand-in for androidx.fragment.app.FragmentHostCallback: the activity that hosts a manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity activity;
    public final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        fragmentManager.host = this;
    }
}
