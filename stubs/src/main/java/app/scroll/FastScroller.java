// Stand-in for a list's fast scroller: its thumb and the thumb's current alpha.
package app.scroll;

import android.graphics.drawable.Drawable;

public class FastScroller {
    public final Drawable thumb;
    public float currentAlpha = 1f;

    public FastScroller(Drawable thumb) {
        this.thumb = thumb;
    }
}
