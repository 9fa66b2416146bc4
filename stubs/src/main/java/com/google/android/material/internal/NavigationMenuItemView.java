// Stand-in for material's NavigationMenuItemView: one menu item's row, checked when the item is.
package com.google.android.material.internal;

import android.content.Context;
import android.view.MenuItem;
import android.widget.CheckedTextView;

public class NavigationMenuItemView extends CheckedTextView {
    private MenuItem item;

    public NavigationMenuItemView(Context context) {
        super(context);
        setPadding(32, 24, 32, 24);
    }

    public void initialize(MenuItem item) {
        this.item = item;
        setText(item.getTitle());
        setChecked(item.isChecked());
    }

    public MenuItem getItemData() {
        return item;
    }
}
