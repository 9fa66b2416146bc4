/*
 * Saves state for one of three owners, picked by kind when the provider is built: an activity's
 * result registry, an activity's stop step, or a FragmentManager. saveState casts owner to the
 * type its kind needs, so a mismatched pair fails with a ClassCastException.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

public final class OwnerSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public OwnerSavedStateProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                AppCompatActivity activity = (AppCompatActivity) this.owner;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = activity.activityResultRegistry;
                // The values and keySet of keyToRc come from the same map, so the request-code
                // list and the key list line up index by index and can be paired by position.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(activityResultRegistry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(activityResultRegistry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(activityResultRegistry.launchedKeys));
                // A clone goes into the bundle, so later changes to pendingResults do not alter
                // the saved copy.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) activityResultRegistry.pendingResults.clone());
                return bundle;
            case 1:
                AppCompatActivity stoppingActivity = (AppCompatActivity) this.owner;
                // markState is called until it returns false, and all the work is in that call.
                // ON_STOP is sent only afterwards, and the empty bundle saves nothing for this
                // kind.
                while (AppCompatActivity.markState(((FragmentHostCallback) stoppingActivity.fragmentController.target).fragmentManager)) {
                }
                stoppingActivity.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                // Any kind other than 0 or 1 treats the owner as FragmentManager.
                return ((FragmentManager) this.owner).saveAllState();
        }
    }
}
