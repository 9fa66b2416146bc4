package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;

import java.util.ArrayList;

/**
 * One class serves three callbacks. The kind given at construction picks the branch and fixes
 * which type the owner must have.
 */
public final class e_2 implements r0.c {
    public final int a;
    public final Object b;

    public e_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override // r0.c
    public final Bundle a() {
        switch (this.a) {
            case 0:
                f.k_2 activityContext = (f.k_2) this.b;
                Bundle bundle = new Bundle();
                g activityResultRegistry = activityContext.j;
                activityResultRegistry.getClass();
                // Codes and keys come from the same map as two parallel lists, so index i of one
                // pairs with index i of the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(activityResultRegistry.b.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(activityResultRegistry.b.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(activityResultRegistry.d));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) activityResultRegistry.g.clone());
                return bundle;
            case 1:
                f.k_2 activityContext2 = (f.k_2) this.b;
                // The empty body repeats the call until it returns false.
                while (f.k_2.p(((FragmentHostCallback) activityContext2.fragmentController.target).h)) {
                }
                // ON_STOP is recorded only after that loop ends, and before the empty bundle is
                // returned.
                activityContext2.s.d(androidx.lifecycle.l_2.ON_STOP);
                return new Bundle();
            default:
                // Any kind other than 0 or 1 treats the owner as FragmentManager.
                return ((FragmentManager) this.b).Y();
        }
    }
}
