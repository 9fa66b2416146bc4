// Stand-in for androidx.core.view.WindowInsetsAnimationCompat: a platform insets animation.
package androidx.core.view;

import android.view.WindowInsetsAnimation;

import java.util.List;

import androidx.core.graphics.Insets;

public class WindowInsetsAnimationCompat {
    public final Impl impl;

    public WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        impl = new Impl(animation);
    }

    public static final class Impl {
        private final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        public float getAlpha() {
            return animation.getAlpha();
        }

        /** The types of insets animated. */
        public int getTypeMask() {
            return animation.getTypeMask();
        }
    }

    /** An animation's lower and upper insets. */
    public static final class BoundsCompat {
        public final Insets lowerBound, upperBound;

        public BoundsCompat(Insets lowerBound, Insets upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }
    }

    /** Hears of a view's insets animations. */
    public abstract static class Callback {
        /** The animations stop at this view and do not reach its children. */
        public static final int DISPATCH_MODE_STOP = 0;

        /** Whether the animations also reach the view's children (1) or stop here (0). */
        public final int dispatchMode;

        public Callback(int dispatchMode) {
            this.dispatchMode = dispatchMode;
        }

        /** The animation ended. */
        public void onEnd(WindowInsetsAnimationCompat animation) {
        }

        /** The animation is about to start. */
        public void onPrepare(WindowInsetsAnimationCompat animation) {
        }

        /** A frame of the running animations. */
        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List running);

        /** The animation starts; returns the bounds the children get. */
        public BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
            return bounds;
        }
    }
}
