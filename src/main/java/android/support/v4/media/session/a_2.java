package android.support.v4.media.session;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

/**
 * One holder with several roles: an instance is the action bar of the compat delegate; c_2 caches
 * the colour palette (shade to colours).
 */
public class a_2 {
    public static Map<String, List<String>> c_2;

    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void q0(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void p0(int descriptionRes) {
        bar.setHomeActionContentDescription(descriptionRes);
    }

    public int J() {
        return bar.getDisplayOptions();
    }
}
