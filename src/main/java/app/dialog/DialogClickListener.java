package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Hands the button the user chose (0 positive, 1 negative) to the dialog's target fragment, as
 * RESULT_OK or RESULT_CANCELED with the target request code. The dialog then closes.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialogFragment fragment;
    public final int which;

    public DialogClickListener(ConfirmDialogFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        int resultCode = which == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        ((Fragment) fragment.getTargetFragment(true)).onActivityResult(fragment.getTargetRequestCode(), resultCode, null);
    }
}
