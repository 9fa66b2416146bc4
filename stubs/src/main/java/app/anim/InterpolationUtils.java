// Stand-in for material's AnimationUtils.lerp, with the fraction first.
package app.anim;

public final class InterpolationUtils {
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
