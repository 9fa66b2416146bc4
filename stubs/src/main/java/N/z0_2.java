// Stand-in for androidx.core.view.WindowInsetsCompat: the system window insets of a view.
package N;

import android.view.WindowInsets;

public class z0_2 {
    public final v0_2 a;

    public z0_2(WindowInsets insets) {
        this.a = new v0_2(insets);
    }

    /** Bottom inset. */
    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    /** Left inset. */
    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    /** Right inset. */
    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    /** Top inset. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z0_2 && a.insets.equals(((z0_2) other).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }
}
