// Stand-in for appcompat's AlertController: lays out the dialog's title, view and buttons; a button
// click sends the button's message (its listener), then the dismiss message.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.clicks.MultiActionClickListener;

public class AlertController {
    public final Object dialog;
    public final Handler handler;
    private final AlertParams params;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;

    public AlertController(Dialog dialog, AlertParams params) {
        this.dialog = dialog;
        this.params = params;
        // Message 1 dismisses the dialog; a button's message runs its listener.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
            }
            return true;
        });
    }

    /** Builds the dialog's content. */
    public void installContent() {
        Dialog dialog = (Dialog) this.dialog;
        // The content is a plain vertical LinearLayout here, not the library's inflated alert
        // layout.
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (params.title != null) {
            TextView title = new TextView(dialog.getContext());
            title.setText(params.title);
            content.addView(title);
        }
        if (params.view != null) {
            content.addView(params.view);
        }
        // Only the negative and positive buttons are built here, and only the positive one gets a
        // message; the library also builds the neutral button and obtains each button's message
        // from its listener.
        LinearLayout buttons = new LinearLayout(dialog.getContext());
        negativeButton = button(buttons, params.negativeText);
        positiveButton = button(buttons, params.positiveText);
        if (params.positiveListener != null) {
            positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, params.positiveListener);
        }
        content.addView(buttons);
        dialog.setContentView(content);
    }

    private Button button(LinearLayout buttons, CharSequence text) {
        if (text == null) {
            return null;
        }
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setOnClickListener(new MultiActionClickListener(6, this));
        buttons.addView(button);
        return button;
    }

    /** What the builder collects for the dialog. */
    public static class AlertParams {
        public CharSequence title;
        public View view;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
    }
}
