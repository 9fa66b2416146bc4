// Stand-in for material's NavigationView: shows its menu's items; tapping one performs it.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.database.query.MultiAdapter;
import menu.MenuBuilder;

public class NavigationView extends LinearLayout {
    public navigation.NavigationCallback j;
    private final MenuBuilder menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new MenuBuilder(context, new MultiAdapter(0, this)) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                showItems();
            }
        };
    }

    public Menu getMenu() {
        return menu;
    }

    private void showItems() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setPadding(32, 24, 32, 24);
            view.setOnClickListener(v -> menu.performItemAction(item, 0));
            addView(view);
        }
    }
}
