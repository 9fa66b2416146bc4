// Stand-in for androidx.appcompat.app.AppCompatActivity: hosts fragments, runs their pending
// transactions when it starts, and saves the state of its result registry, lifecycle and fragments.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OwnerSavedStateProvider;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;

import app.database.query.DelegatingHandler;
import app.database.query.MultiAdapter;

public class AppCompatActivity extends Activity {
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();
    public final DelegatingHandler fragmentController = new DelegatingHandler(new FragmentHostCallback(this));
    public final LifecycleRegistry fragmentLifecycleRegistry = new LifecycleRegistry();

    /** Moves the manager's started fragments back to created; true when any moved. */
    public static boolean markState(FragmentManager manager) {
        boolean moved = false;
        for (Fragment fragment : manager.fragmentStore.added) {
            if (fragment.started) {
                fragment.started = false;
                moved = true;
            }
        }
        return moved;
    }

    /** The delegate that a drawer toggle uses to reach this activity's action bar. */
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return new MultiAdapter(0, new AppCompatDelegateImpl(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentController.flushPending();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("android:support:activity-result", new OwnerSavedStateProvider(0, this).saveState());
        outState.putBundle("android:support:lifecycle", new OwnerSavedStateProvider(1, this).saveState());
        outState.putBundle("android:support:fragments",
                new OwnerSavedStateProvider(2, ((FragmentHostCallback) fragmentController.target).fragmentManager).saveState());
    }
}
