// Stand-in for androidx.fragment.app.FragmentStore: the fragments a manager holds.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentStore {
    public final ArrayList<Fragment> added = new ArrayList<>();

    public Fragment findFragmentByWho(String who) {
        // Only added fragments are searched, not the active ones or their child fragments as
        // FragmentStore does.
        for (Fragment fragment : added) {
            if (fragment.who.equals(who)) {
                return fragment;
            }
        }
        return null;
    }
}
