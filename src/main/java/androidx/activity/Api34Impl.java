/*
 * Routes every construction and read of the platform BackEvent through one shared instance, so
 * callers such as BackEventCompat reach the event's fields only through these methods.
 */
package androidx.activity;

import android.window.BackEvent;

import lang.Intrinsics;

public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    /**
     * Arguments pass straight to the BackEvent constructor in the same order; no range check is
     * made on progress or swipeEdge here.
     */
    public final BackEvent createOnBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float progress(BackEvent backEvent) {
        // Every accessor passes the event to Intrinsics.checkNotNullParameter before reading from it.
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int swipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float touchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float touchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchY();
    }
}
