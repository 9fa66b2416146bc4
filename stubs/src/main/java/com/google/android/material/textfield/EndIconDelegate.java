// Stand-in for material's end-icon delegate: the icon view whose alpha is animated.
package com.google.android.material.textfield;

import android.view.View;

public class EndIconDelegate {
    public final View endIconView;

    public EndIconDelegate(View endIconView) {
        this.endIconView = endIconView;
    }
}
