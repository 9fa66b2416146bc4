// Stand-in for FragmentActivity.HostCallbacks.
package androidx.fragment.app;

import android.app.Activity;

public class x_2 extends FragmentHostCallback {
    public x_2(Activity activity) {
        super(activity);
    }
}
