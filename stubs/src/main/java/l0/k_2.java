// Stand-in for Room's ObservedTableStates: a lock and whether the triggers need a sync.
package l0;

import java.util.concurrent.locks.ReentrantLock;

public final class k_2 {
    public final ReentrantLock a = new ReentrantLock();
    public boolean d;
}
