// Stand-in for FragmentManager's menu provider: lets its fragments prepare the host's menu.
package androidx.fragment.app;

public final class D_2 {
    public final FragmentManager a;

    public D_2(FragmentManager manager) {
        this.a = manager;
    }
}
