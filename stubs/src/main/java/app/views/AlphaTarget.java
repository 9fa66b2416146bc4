// Stand-in for material's end-icon delegate: the icon view whose alpha is animated.
package app.views;

import android.view.View;

public class AlphaTarget {
    public final View view;

    public AlphaTarget(View view) {
        this.view = view;
    }
}
