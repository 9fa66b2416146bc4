// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate.
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ActionBarDelegate {
    Context getContext();

    Drawable getNavigationIcon();

    void setActionBarIcon(Drawable drawable, int descriptionRes);

    boolean isDisplayHomeAsUpEnabled();
}
