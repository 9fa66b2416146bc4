// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package menu;

public interface MenuPresenterCallback {
    boolean onMenuOpened(MenuBuilder menu);

    void onMenuClosed(MenuBuilder menu, boolean closeAllMenus);
}
