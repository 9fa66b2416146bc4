// Stand-in for the clans FloatingActionMenu's runnable that shows one button while it opens.
package com.github.clans.fab;

public final class MenuButtonRunnable implements Runnable {
    private final FloatingActionMenu menu;
    private final FloatingActionButton button;

    public MenuButtonRunnable(FloatingActionMenu menu, FloatingActionButton button, boolean animate, int kind) {
        this.menu = menu;
        this.button = button;
    }

    @Override
    public void run() {
        if (!menu.menuOpened) {
            button.setVisibility(FloatingActionButton.VISIBLE);
        }
    }
}
