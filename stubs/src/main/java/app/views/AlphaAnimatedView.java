// Stand-in for material's clear-text end-icon delegate.
package app.views;

import android.view.View;

public class AlphaAnimatedView extends AlphaTarget {
    public AlphaAnimatedView(View view) {
        super(view);
    }
}
