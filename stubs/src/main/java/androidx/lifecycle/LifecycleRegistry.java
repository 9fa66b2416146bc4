// Stand-in for androidx.lifecycle.LifecycleRegistry: records the lifecycle events it is handed.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final ArrayList<Event> events = new ArrayList<>();

    /** Handles a lifecycle event. */
    public void handleLifecycleEvent(Event event) {
        events.add(event);
    }
}
