// Stand-in for an R8-made helper: the error for a system-bar protection, which the app never holds.
package C2;

import java.util.List;

public final class b_2 {
    public static RuntimeException d(List list, int index) {
        return new IllegalStateException("unexpected protection " + list.get(index) + " at " + index);
    }
}
