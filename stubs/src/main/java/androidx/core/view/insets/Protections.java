// Stand-in for an R8-made helper: the error for a system-bar protection, which the app never holds.
package androidx.core.view.insets;

import java.util.List;

public final class Protections {
    public static RuntimeException unexpected(List list, int index) {
        return new IllegalStateException("unexpected protection " + list.get(index) + " at " + index);
    }
}
