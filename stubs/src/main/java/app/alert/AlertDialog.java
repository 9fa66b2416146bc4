// Stand-in for appcompat's AlertDialog: a dialog whose controller builds its content when it is
// created (at its first show()).
package app.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class AlertDialog extends Dialog {
    public final DialogController controller;

    public AlertDialog(Context context, DialogParams params) {
        super(context);
        controller = new DialogController(this, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }
}
