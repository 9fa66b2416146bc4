/*
 * Copies the four values of a platform back event into final fields by reading each one through
 * Api34Impl, so later reads need no event, and formats them as text.
 */
package androidx.activity;

import android.window.BackEvent;

import lang.Intrinsics;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        this.touchX = Api34Impl.INSTANCE.touchX(backEvent);
        this.touchY = Api34Impl.INSTANCE.touchY(backEvent);
        this.progress = Api34Impl.INSTANCE.progress(backEvent);
        this.swipeEdge = Api34Impl.INSTANCE.swipeEdge(backEvent);
    }

    /**
     * Prints the fields in declaration order, for example BackEventCompat{touchX=1.0, touchY=2.0,
     * progress=0.5, swipeEdge=0}.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append("}");
        return sb.toString();
    }
}
