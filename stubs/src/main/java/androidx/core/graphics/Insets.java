// Stand-in for androidx.core.graphics.Insets: four fixed insets.
package androidx.core.graphics;

import java.util.Objects;

public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int left, top, right, bottom;

    /**
     * The library's constructor is private and callers use Insets.of; here it is public.
     */
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets toCompatInsets(android.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The smaller of the two on each side. */
    public static Insets min(Insets a, Insets b) {
        return new Insets(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right),
                Math.min(a.bottom, b.bottom));
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Insets && toPlatformInsets().equals(((Insets) other).toPlatformInsets());
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}
