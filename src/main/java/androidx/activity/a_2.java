package androidx.activity;

import android.window.BackEvent;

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
        // Every accessor passes the event to J1.i_2.e before reading from it.
        J1.i_2.e("backEvent", backEvent);
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        J1.i_2.e("backEvent", backEvent);
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        J1.i_2.e("backEvent", backEvent);
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        J1.i_2.e("backEvent", backEvent);
        return backEvent.getTouchY();
    }
}
