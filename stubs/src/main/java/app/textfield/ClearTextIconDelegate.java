// Stand-in for material's clear-text end icon: shown only while the field has text.
package app.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;
    public final View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIconState() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
