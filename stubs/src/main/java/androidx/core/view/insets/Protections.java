// Stand-in for the calls on androidx.core's system-bar protections: the error for a protection, which the app never holds.
package androidx.core.view.insets;

import java.util.List;

public final class Protections {
    public static RuntimeException unexpected(List list, int index) {
        return new IllegalStateException("unexpected protection " + list.get(index) + " at " + index);
    }
}
