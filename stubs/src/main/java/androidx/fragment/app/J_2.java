// Stand-in for FragmentManager.PopBackStackState: pops the newest back stack entry. No transaction
// here is added to a back stack, so there is never an entry to pop.
package androidx.fragment.app;

public final class J_2 implements Runnable {

    public J_2(FragmentManager manager, String name, int id, int flags) {
    }

    @Override
    public void run() {
    }
}
