// Stand-in for androidx.appcompat.view.menu.MenuPresenter: only its Callback is used.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        boolean onMenuOpened(MenuBuilder menu);

        void onMenuClosed(MenuBuilder menu, boolean closeAllMenus);
    }
}
