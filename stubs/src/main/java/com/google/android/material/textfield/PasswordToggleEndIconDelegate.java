// Stand-in for material's password toggle end icon: checked while the password shows.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckedTextView;
import android.widget.EditText;

/**
 * Unlike material's class, which extends EndIconDelegate, this one has no superclass.
 */
public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public final CheckedTextView endIconView;

    public PasswordToggleEndIconDelegate(EditText editText, CheckedTextView endIconView) {
        this.editText = editText;
        this.endIconView = endIconView;
    }

    public void refreshIconState() {
        endIconView.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
