// Stand-in for FragmentManager's menu provider: lets its fragments prepare the host's menu.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentMenuProvider(FragmentManager manager) {
        this.fragmentManager = manager;
    }
}
