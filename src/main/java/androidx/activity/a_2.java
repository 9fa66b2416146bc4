package androidx.activity;

import android.window.BackEvent;

import lang.Intrinsics;

/**
 * A single shared instance reads BackEvent values. BackEvent exists only from API 34, so callers
 * must check the SDK level first.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        // Every accessor passes the event to Intrinsics.checkNotNullParameter before reading from it.
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
        return backEvent.getTouchY();
    }
}
