// Stand-in for androidx.core.content.ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /** The colour resource's value. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
