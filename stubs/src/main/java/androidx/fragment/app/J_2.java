// Stand-in for FragmentManager.PopBackStackState: pops the newest back stack entry.
package androidx.fragment.app;

public final class J_2 implements Runnable {
    private final L_2 manager;

    public J_2(L_2 manager, String name, int id, int flags) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.backStack.isEmpty()) {
            manager.backStack.remove(manager.backStack.size() - 1);
        }
    }
}
