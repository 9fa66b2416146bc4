// Stand-in for androidx.lifecycle.LifecycleRegistry: records the lifecycle events it is handed.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final ArrayList<l_2> events = new ArrayList<>();

    /** Handles a lifecycle event. */
    public void d(l_2 event) {
        events.add(event);
    }
}
