// Stand-in for kotlinx.coroutines' StateFlowImpl: a value swapped atomically, and an update sequence.
package kotlinx.coroutines.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class StateFlowImpl {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "state");

    public volatile Object state;
    public int sequence;

    public StateFlowImpl(Object initial) {
        this.state = initial == null ? NullSurrogateKt.NULL : initial;
    }
}
