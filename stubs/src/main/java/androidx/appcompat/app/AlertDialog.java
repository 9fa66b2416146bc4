// Stand-in for appcompat's AlertDialog: a dialog whose controller builds its content when it is
// created (at its first show()), and its Builder.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class AlertDialog extends Dialog {
    public final AlertController controller;

    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        controller = new AlertController(this, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }

    /** Collects the params and creates the dialog. */
    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context, params);
        }
    }
}
