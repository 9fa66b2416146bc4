// Stand-in for material's NavigationMenuPresenter: shows a menu's items as rows and keeps the checked
// one; a row click performs its item.
package com.google.android.material.internal;

import android.view.MenuItem;
import android.view.ViewGroup;

import app.ui.clicks.MultiActionClickListener;

import androidx.appcompat.view.menu.MenuBuilder;

public class NavigationMenuPresenter {
    public final MenuBuilder menu;
    public final NavigationMenuAdapter adapter = new NavigationMenuAdapter();
    private final ViewGroup container;

    public NavigationMenuPresenter(MenuBuilder menu, ViewGroup container) {
        this.menu = menu;
        this.container = container;
    }

    /** Shows the menu's items again, unless updates are suspended. */
    public void refreshMenu() {
        if (adapter.updateSuspended) {
            return;
        }
        container.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            NavigationMenuItemView view = new NavigationMenuItemView(container.getContext());
            view.initialize(menu.getItem(i));
            view.setOnClickListener(new MultiActionClickListener(4, this));
            container.addView(view);
        }
    }

    public static class NavigationMenuAdapter {
        public boolean updateSuspended;
        private MenuItem checkedItem;

        public void setCheckedItem(MenuItem item) {
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = item;
            item.setChecked(true);
        }
    }
}
