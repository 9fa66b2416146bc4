// Stand-in for androidx.appcompat.widget.Toolbar: its menu presenter, menu providers, menu
// callback and the item whose action view is expanded.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public final ActionMenuView menuView = new ActionMenuView();
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public MenuBuilder.Callback menuBuilderCallback;
    public final ExpandedActionViewMenuPresenter expandedMenuPresenter = new ExpandedActionViewMenuPresenter();

    public Toolbar(Context context) {
        super(context);
    }

    public static class ExpandedActionViewMenuPresenter {
        public MenuItem expandedItem;
    }
}
