// Stand-in for appcompat's AlertController.AlertParams: what the builder collects for the dialog.
package app.alert;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public CharSequence title;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
}
