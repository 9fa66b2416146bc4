// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: the platform insets it wraps.
package N;

import android.view.WindowInsets;

public class v0_2 {
    public final WindowInsets insets;

    public v0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** Whether the insets are consumed. */
    public boolean n() {
        return insets.isConsumed();
    }

    /** The insets of the given types. */
    public F.c f(int typeMask) {
        return F.c.of(insets.getInsets(typeMask));
    }
}
