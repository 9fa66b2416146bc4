// Stand-in for Room's TriggerBasedInvalidationTracker: whether its log table is temporary, and the observed tables.
package androidx.room;

public final class TriggerBasedInvalidationTracker {
    public boolean useTempTable = true;
    public final ObservedTableStates observedTableStates = new ObservedTableStates();
}
