/*
 * Builds a confirmation dialog for a target fragment. newInstance stores the message and the
 * resource ids for the title and buttons in the arguments, and onCreateDialog reads them back by
 * the same keys to build an AlertDialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import org.juanro.autumandu.R;

public class ConfirmDialogFragment extends androidx.fragment.app.DialogFragment {

    public final app.dialog.DialogState state = new app.dialog.DialogState();

    /**
     * Creates the dialog with the message, yes/no labels and a fixed title in the arguments
     * bundle. The keys must match the ones onCreateDialog reads.
     */
    public static ConfirmDialogFragment newInstance(androidx.fragment.app.Fragment targetFragment, String message) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setTargetFragment(0, targetFragment);
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("positive", android.R.string.yes);
        args.putInt("title", R.string.confirm_dialog_title);
        args.putInt("negative", android.R.string.no);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog() {
        final BaseBundle args = this.arguments;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(args.getString("message"));
        // Each button gets a DialogClickListener holding this fragment and a button code: 0 for
        // positive and 1 for negative.
        builder.setPositiveButton(args.getInt("positive"), new DialogClickListener(this, 0));
        // Title and negative button are optional, so a bundle without these keys yields no title
        // and no negative button. Message and positive are always read.
        if (args.containsKey("title"))
            builder.setTitle(args.getInt("title"));
        if (args.containsKey("negative"))
            builder.setNegativeButton(args.getInt("negative"), new DialogClickListener(this, 1));
        return builder.create();
    }
}
