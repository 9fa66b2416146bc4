// Stand-in for androidx.fragment.app.DialogFragment: shows the dialog that onCreateDialog() creates.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    /** Whether the fragment shows a dialog. */
    public boolean showsDialog = true;
    public Dialog dialog;

    public Dialog onCreateDialog() {
        return new Dialog(getContext());
    }

    /** Shows the dialog fragment through the manager. */
    public void show(FragmentManager manager) {
        new BackStackRecord(manager).doAddOp(0, this, null, 1).commit();
    }

    @Override
    public void onStart() {
        if (showsDialog) {
            dialog = onCreateDialog();
            dialog.show();
        }
    }
}
