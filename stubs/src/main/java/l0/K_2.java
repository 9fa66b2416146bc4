// Stand-in for Room's TriggerBasedInvalidationTracker: whether its log table is temporary, and the observed tables.
package l0;

public final class K_2 {
    public boolean c = true;
    public final k_2 g = new k_2();
}
