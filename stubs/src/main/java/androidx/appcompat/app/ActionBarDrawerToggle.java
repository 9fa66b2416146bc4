// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: the action bar's home button opens and
// closes the drawer; the indicator and its description go through the activity's delegate.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    private final Delegate delegate;
    private final DrawerLayout drawerLayout;
    private final int openDescriptionRes;
    private final int closeDescriptionRes;

    public ActionBarDrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout, int openDescriptionRes,
            int closeDescriptionRes) {
        this.delegate = activity.getDrawerToggleDelegate();
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = openDescriptionRes;
        this.closeDescriptionRes = closeDescriptionRes;
    }

    /** Shows the indicator, described by what a press will do. */
    public void syncState() {
        boolean open = DrawerLayout.isDrawerOpen(drawerLayout.findDrawer());
        delegate.setActionBarIcon(delegate.getNavigationIcon(), open ? closeDescriptionRes : openDescriptionRes);
    }

    /** A home press opens the closed drawer or closes the open one; true when it was handled. */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home || !delegate.isDisplayHomeAsUpEnabled()) {
            return false;
        }
        View drawer = drawerLayout.findDrawer();
        if (DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer, true);
        } else {
            drawerLayout.openDrawer(drawer);
        }
        syncState();
        return true;
    }

    /** What the toggle needs of the activity's action bar. */
    public interface Delegate {
        Context getContext();

        Drawable getNavigationIcon();

        void setActionBarIcon(Drawable drawable, int descriptionRes);

        boolean isDisplayHomeAsUpEnabled();
    }
}
