// Stand-in for androidx.fragment.app.FragmentManager: queues transactions and runs them on its
// host's views.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;

public class FragmentManager {
    public FragmentHostCallback host;
    /** Fragments that launched a request and wait for its result, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Enqueues an action; it runs on the main thread, or at the next execPendingActions(). */
    public void enqueueAction(Runnable action, boolean allowStateLoss) {
        synchronized (pending) {
            pending.add(action);
            if (pending.size() == 1) {
                new Handler(Looper.getMainLooper()).post(this::execPendingActions);
            }
        }
    }

    /** Runs the pending actions; true when there were any. */
    public boolean execPendingActions() {
        boolean ran = false;
        while (true) {
            Runnable action;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    return ran;
                }
                action = pending.remove(0);
            }
            action.run();
            ran = true;
        }
    }

    /** The manager's saved state: who its fragments are. */
    public Bundle saveAllState() {
        ArrayList<String> added = new ArrayList<>();
        for (Fragment fragment : fragmentStore.added) {
            added.add(fragment.who);
        }
        Bundle state = new Bundle();
        state.putStringArrayList("added", added);
        return state;
    }

    /** Lets each fragment prepare the host's options menu. */
    public void dispatchPrepareOptionsMenu() {
        for (Fragment fragment : fragmentStore.added) {
            fragment.onPrepareOptionsMenu();
        }
    }

    void add(Fragment fragment, int containerId) {
        fragment.manager = this;
        fragment.who = UUID.randomUUID().toString();
        fragment.containerId = containerId;
        fragmentStore.added.add(fragment);
        if (containerId != 0) {
            ViewGroup container = host.activity.findViewById(containerId);
            fragment.view = fragment.onCreateView(LayoutInflater.from(host.activity), container, null);
            if (fragment.view != null) {
                container.addView(fragment.view);
            }
        }
        fragment.started = true;
        fragment.onStart();
    }

    void remove(Fragment fragment) {
        fragmentStore.added.remove(fragment);
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
    }

    /** Who launched a request, with its code. */
    public static final class LaunchedFragmentInfo {
        public final String who;
        public final int requestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.who = who;
            this.requestCode = requestCode;
        }
    }

    /**
     * Pops the newest back stack entry. No transaction here is added to a back stack, so there is
     * never an entry to pop.
     */
    public static final class PopBackStackState implements Runnable {

        public PopBackStackState(FragmentManager manager, String name, int id, int flags) {
        }

        @Override
        public void run() {
        }
    }
}
