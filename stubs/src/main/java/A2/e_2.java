// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat: an animation's lower and upper insets.
package A2;

public final class e_2 {
    public final F.c b, c_2;

    public e_2(F.c lower, F.c upper) {
        b = lower;
        c_2 = upper;
    }
}
