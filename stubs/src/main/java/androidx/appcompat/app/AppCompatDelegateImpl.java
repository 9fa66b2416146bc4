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

import androidx.appcompat.view.menu.MenuBuilder;

import app.common.AppSupport;
import app.database.query.CompositeCallback;

public class AppCompatDelegateImpl {
    public final Activity activity;
    public final Window window;
    public AppSupport actionBar;
    public final Context context;
    /** The sub-decor (the window's content), optionally fitting system windows as the decor does. */
    public final ViewGroup subDecor;
    /** The action-mode view. */
    public View actionModeView;
    /** The status guard. */
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    /** Whether the action mode overlays the content. */
    public boolean overlayActionMode;

    public AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        context = activity;
        subDecor = new FrameLayout(activity);
    }

    /** Puts the sub-decor in the window, its insets handled by CompositeCallback. */
    public void installSubDecor() {
        subDecor.makeOptionalFitsSystemWindows();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(subDecor, new CompositeCallback(0, this));
        window.setContentView(subDecor);
    }

    public Context getThemedContext() {
        ensureActionBar();
        return actionBar == null ? activity : actionBar.bar.getThemedContext();
    }

    public void ensureActionBar() {
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new AppSupport(activity.getActionBar());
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
