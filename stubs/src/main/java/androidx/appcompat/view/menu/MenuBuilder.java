// Stand-in for androidx.appcompat.view.menu.MenuBuilder, on the framework's own menu.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenuPresenter;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {

    public MenuBuilder(Context context, Callback listener) {
        super(context);
        setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
                return listener.onMenuItemSelected(MenuBuilder.this, item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
                listener.onMenuModeChange(MenuBuilder.this);
            }
        });
    }

    /** Performs the item for the navigation presenter (whose menus have no sub-menus to open). */
    public boolean performItemAction(MenuItem item, NavigationMenuPresenter presenter, int flags) {
        return performItemAction(item, flags);
    }

    /** What the menu tells its owner: an item was selected, or the menu changed. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
