// Stand-in for androidx.fragment.app.Fragment: arguments, target, host context and its own view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The arguments. */
    public Bundle arguments;
    public String who;
    public FragmentManager manager;
    public int containerId;
    public View view;
    public boolean started;
    private Fragment target;
    private int targetRequestCode;

    public void setArguments(Bundle arguments) {
        // This stub takes new arguments at any time; Fragment throws IllegalStateException once
        // the fragment is added and its state has been saved.
        this.arguments = arguments;
    }

    public void setTargetFragment(int requestCode, Fragment target) {
        this.target = target;
        this.targetRequestCode = requestCode;
    }

    public Object getTargetFragment(boolean strict) {
        return target;
    }

    public int getTargetRequestCode() {
        return targetRequestCode;
    }

    public Context getContext() {
        return manager == null ? null : manager.host.activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView().");
        }
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onPrepareOptionsMenu() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
