// Stand-in for the clans FloatingActionButton: an image button that keeps its click listener.
package com.github.clans.fab;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** The click listener. */
    public OnClickListener clickListener;

    public FloatingActionButton(Context context) {
        super(context);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        clickListener = listener;
    }
}
