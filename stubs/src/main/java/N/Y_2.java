// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback: hears of a view's insets animations.
package N;

import java.util.List;

public abstract class Y_2 {
    /** Whether the animations also reach the view's children (1) or stop here (0). */
    public final int a;

    public Y_2(int dispatchMode) {
        a = dispatchMode;
    }

    /** The animation ended. */
    public void b(i0_2 animation) {
    }

    /** The animation is about to start. */
    public void c(i0_2 animation) {
    }

    /** A frame of the running animations. */
    public abstract z0_2 d(z0_2 insets, List running);

    /** The animation starts; returns the bounds the children get. */
    public A2.e_2 e(i0_2 animation, A2.e_2 bounds) {
        return bounds;
    }
}
