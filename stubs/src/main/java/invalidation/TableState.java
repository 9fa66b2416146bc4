// Stand-in for kotlinx.coroutines' StateFlowImpl: a value swapped atomically, and an update sequence.
package invalidation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import markers.Sentinel;

public final class TableState {
    public static final AtomicReferenceFieldUpdater<TableState, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TableState.class, Object.class, "state");

    public volatile Object state;
    public int sequence;

    public TableState(Object initial) {
        this.state = initial == null ? Sentinel.NONE : initial;
    }
}
