// Stand-in for androidx.fragment.app.DialogFragment: shows the dialog that b0() creates.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    /** Whether the fragment shows a dialog. */
    public boolean c0 = true;
    public Dialog g0;

    public Dialog b0() {
        return new Dialog(o());
    }

    /** Shows the dialog fragment through the manager. */
    public void c0(FragmentManager manager) {
        new BackStackRecord(manager).g(0, this, null, 1).e();
    }

    @Override
    public void onStart() {
        if (c0) {
            g0 = b0();
            g0.show();
        }
    }
}
