// Stand-in for material's password toggle end icon: checked while the password shows.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckedTextView;
import android.widget.EditText;

public class PasswordIconDelegate {
    public EditText editText;
    public final CheckedTextView icon;

    public PasswordIconDelegate(EditText editText, CheckedTextView icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIconState() {
        icon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
