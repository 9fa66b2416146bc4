// Stand-in for material's NavigationView: its presenter shows its menu's items; tapping one performs
// it.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.LinearLayout;

import app.database.query.MultiAdapter;
import com.google.android.material.internal.NavigationMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public class NavigationView extends LinearLayout {
    public OnNavigationItemSelectedListener listener;
    private final MenuBuilder menu;
    private final NavigationMenuPresenter presenter;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new MenuBuilder(context, new MultiAdapter(0, this)) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                presenter.refreshMenu();
            }
        };
        presenter = new NavigationMenuPresenter(menu, this);
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Told when an item is selected. The app's listener is the main activity, whose reaction the
     * menu's callback carries out itself, so the interface declares no method here.
     */
    public interface OnNavigationItemSelectedListener {
    }
}
