// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: an activity's window and action bar, its
// sub-decor, action-mode view and the status guard that the sub-decor's insets listener keeps under
// the status bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.database.query.CompositeCallback;
import menu.MenuBuilder;

public class AppCompatDelegateImpl {
    public final Activity activity;
    public final Window window;
    public android.support.v4.media.session.a_2 actionBar;
    public final Context k;
    /** The sub-decor (the window's content), optionally fitting system windows as the decor does. */
    public final ViewGroup B;
    /** The action-mode view. */
    public View v;
    /** The status guard. */
    public View D;
    public Rect d0;
    public Rect e0;
    /** Whether the action mode overlays the content. */
    public boolean I_2;

    public AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        k = activity;
        B = new FrameLayout(activity);
    }

    /** Puts the sub-decor in the window, its insets handled by CompositeCallback. */
    public void installSubDecor() {
        B.makeOptionalFitsSystemWindows();
        N.I.l(B, new CompositeCallback(0, this));
        window.setContentView(B);
    }

    public Context getThemedContext() {
        ensureActionBar();
        return actionBar == null ? activity : actionBar.bar.getThemedContext();
    }

    public void ensureActionBar() {
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new android.support.v4.media.session.a_2(activity.getActionBar());
        }
    }

    /** Closes the action menu and tells the window (108 is the action bar's panel). */
    public void dispatchMenuClosed(MenuBuilder menu) {
        menu.close();
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
