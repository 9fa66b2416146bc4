// Stand-in for material's AnimationUtils.lerp, with the fraction first.
package com.google.android.material.animation;

public final class AnimationUtils {
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
