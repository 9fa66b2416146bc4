// Stand-in for material's SwipeDismissBehavior: a child it manages offers the accessibility dismiss
// action, which slides the child out in the swipe direction.
package com.google.android.material.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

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
        CompositeCallback dismiss = new CompositeCallback(3, this);
        child.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (w(host)) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    return dismiss.b(host);
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }
}
