// Stand-in for material's SwipeDismissBehavior: a child it manages offers the accessibility dismiss
// action, which slides the child out in the swipe direction.
package com.google.android.material.behavior;

import android.view.View;

import app.database.query.CompositeCallback;

public class SwipeDismissBehavior {
    /** The swipe direction: 0 start to end, 1 end to start. */
    public int swipeDirection;
    public OnDismissListener listener;

    /** Whether the view can be dismissed. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public void updateAccessibilityActions(View child) {
        androidx.core.view.ViewCompat.setDismissAction(child, new CompositeCallback(3, this));
    }

    public interface OnDismissListener {
        /** The view was dismissed. */
        void onDismiss(View view);
    }
}
