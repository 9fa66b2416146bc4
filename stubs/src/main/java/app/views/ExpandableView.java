// Stand-in for material's end compound layout of a text field.
package app.views;

import android.content.Context;
import android.view.View;

public class ExpandableView extends View {
    public ExpandableView(Context context) {
        super(context);
    }
}
