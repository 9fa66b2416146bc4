// Stand-in for androidx.fragment.app.BackStackRecord: one add (1) or replace (2) of a fragment.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord implements Runnable {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;
    private int op;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord doAddOp(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.op = op;
        return this;
    }

    /** Commits: the record runs with the manager's pending actions. */
    public int commit() {
        // A second commit() is not rejected here, while BackStackRecord throws
        // IllegalStateException when commit is called twice.
        manager.enqueueAction(this, false);
        return -1;
    }

    @Override
    public void run() {
        if (op == 2) {
            for (Fragment added : new ArrayList<>(manager.fragmentStore.added)) {
                if (added.containerId == containerId) {
                    manager.remove(added);
                }
            }
        }
        manager.add(fragment, containerId);
    }
}
