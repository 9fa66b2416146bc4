// Stand-in for Room's InvalidationTracker: the trigger-based tracker and the lock its observers change under.
package l0;

public final class g {
    public final K_2 b = new K_2();
    public final Object g = new Object();
}
