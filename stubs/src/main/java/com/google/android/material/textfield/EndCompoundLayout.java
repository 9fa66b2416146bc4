// Stand-in for material's end compound layout of a text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;

public class EndCompoundLayout extends View {
    public EndCompoundLayout(Context context) {
        super(context);
    }
}
