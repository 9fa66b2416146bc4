// Stand-in for material's clear-text end icon: shown only while the field has text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public final View endIconView;

    public ClearTextEndIconDelegate(EditText editText, View endIconView) {
        this.editText = editText;
        this.endIconView = endIconView;
    }

    public void refreshIconState() {
        endIconView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
