// Stand-in for material's SwipeDismissBehavior: a child it manages offers the accessibility dismiss
// action, which slides the child out in the swipe direction.
package com.google.android.material.behavior;

import android.view.View;

import app.database.query.CompositeCallback;

public class SwipeDismissBehavior {
    /** The swipe direction: 0 start to end, 1 end to start. */
    public int e;
    public J2.h_2 b;

    /** Whether the view can be dismissed. */
    public boolean w(View view) {
        return true;
    }

    public void updateAccessibilityActions(View child) {
        androidx.core.view.ViewCompat.setDismissAction(child, new CompositeCallback(3, this));
    }
}
