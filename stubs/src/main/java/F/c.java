// Stand-in for androidx.core.graphics.Insets: four fixed insets.
package F;

import java.util.Objects;

public final class c {
    /** No insets. */
    public static final c e = new c(0, 0, 0, 0);
    /** Left, top, right and bottom. */
    public final int a, b, c, d;

    public c(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public static c of(android.graphics.Insets insets) {
        return new c(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The smaller of the two on each side. */
    public static c b(c x, c y) {
        return new c(Math.min(x.a, y.a), Math.min(x.b, y.b), Math.min(x.c, y.c), Math.min(x.d, y.d));
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(a, b, c, d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c && toPlatformInsets().equals(((c) other).toPlatformInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
