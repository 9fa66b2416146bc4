// Stand-in for Room's ObservedTableStates: a lock and whether the triggers need a sync.
package androidx.room;

import java.util.concurrent.locks.ReentrantLock;

public final class ObservedTableStates {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean needsSync;
}
