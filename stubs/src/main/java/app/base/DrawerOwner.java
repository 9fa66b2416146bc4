// Stand-in for the library object that owns a drawer view.
package app.base;

import android.view.View;

public class DrawerOwner {
    public final View drawerView;

    public DrawerOwner(View drawerView) {
        this.drawerView = drawerView;
    }
}
