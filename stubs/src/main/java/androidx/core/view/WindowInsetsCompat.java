// Stand-in for androidx.core.view.WindowInsetsCompat: the system window insets of a view.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public int getSystemWindowInsetBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public int getSystemWindowInsetLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    /** The same insets with other system window insets. */
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(impl.insets)
                .setSystemWindowInsets(android.graphics.Insets.of(left, top, right, bottom)).build());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && impl.insets.equals(((WindowInsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    /** The platform insets it wraps. */
    public static class Impl {
        /**
         * Impl here only holds the platform insets it is given, whereas androidx picks a
         * version-specific Impl subclass.
         */
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }

        /** The insets of the given types. */
        public Insets getInsets(int typeMask) {
            return Insets.toCompatInsets(insets.getInsets(typeMask));
        }
    }
}
