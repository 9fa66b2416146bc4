// Stand-in for androidx.core.view.WindowInsetsAnimationCompat: a platform insets animation.
package N;

import android.view.WindowInsetsAnimation;

public class i0_2 {
    public final Impl a;

    public i0_2(WindowInsetsAnimation animation) {
        a = new Impl(animation);
    }

    public static final class Impl {
        private final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        /** Alpha. */
        public float a() {
            return animation.getAlpha();
        }

        /** The types of insets animated. */
        public int d() {
            return animation.getTypeMask();
        }
    }
}
