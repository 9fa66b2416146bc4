// Stand-in for material's clear-text end icon: shown only while the field has text; its alpha is
// animated.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public ClearTextEndIconDelegate(EditText editText, View endIconView) {
        super(endIconView);
        this.editText = editText;
    }

    public ClearTextEndIconDelegate(View endIconView) {
        super(endIconView);
    }

    public void refreshIconState() {
        endIconView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
