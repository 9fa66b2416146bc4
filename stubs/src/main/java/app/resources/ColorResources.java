// Stand-in for androidx.core's ContextCompat.getColor.
package app.resources;

import android.content.Context;

public class ColorResources {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
