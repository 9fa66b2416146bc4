/*
 * Keeps either a context's default shared preferences in content or, through the second
 * constructor, only a dialog's content and positive text. The other arguments are dropped.
 */
package app.common;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppPreferences {

    public Object content;
    public String positiveText;

    public AppPreferences(Context context) {
        this.content = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public AppPreferences(Context context, String title, String positiveText, String negativeText, Object content, String defaultColor) {
        this.positiveText = positiveText;
        this.content = content;
    }
}
