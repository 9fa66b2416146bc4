// Stand-in for androidx.appcompat.widget.Toolbar: its menu presenter, menu providers and menu
// callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

import menu.MenuListener;

public class Toolbar extends FrameLayout {
    public final ActionMenuView a = new ActionMenuView();
    public final MenuHostHelper G = new MenuHostHelper();
    public MenuListener O;

    public Toolbar(Context context) {
        super(context);
    }
}
