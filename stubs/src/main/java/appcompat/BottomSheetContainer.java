// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: an activity's window and action bar.
package appcompat;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import menu.MenuBuilder;

public class BottomSheetContainer {
    public final Activity activity;
    public final Window window;
    public android.support.v4.media.session.a_2 actionBar;

    public BottomSheetContainer(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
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
