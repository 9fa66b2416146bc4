// Stand-in for appcompat's AlertDialog.Builder: collects the params and creates the dialog.
package app.dialog;

import android.content.Context;

import app.alert.AlertDialog;
import app.alert.DialogParams;

public class DialogBuilder {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog(context, params);
    }
}
