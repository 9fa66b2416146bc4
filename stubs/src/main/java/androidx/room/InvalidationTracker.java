// Stand-in for Room's InvalidationTracker: the trigger-based tracker and the lock its observers change under.
package androidx.room;

public final class InvalidationTracker {
    public final TriggerBasedInvalidationTracker implementation = new TriggerBasedInvalidationTracker();
    public final Object trackerLock = new Object();
}
