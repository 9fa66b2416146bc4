// Stand-in for the clans FloatingActionMenu's runnable that marks it open once its buttons show.
package com.github.clans.fab;

public final class MenuStateRunnable implements Runnable {
    private final FloatingActionMenu menu;

    public MenuStateRunnable(FloatingActionMenu menu, int kind) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.menuOpened = true;
        menu.isMenuOpening = false;
    }
}
