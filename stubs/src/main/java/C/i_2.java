// Stand-in for androidx.core.content.ContextCompat.
package C;

import android.content.Context;

public class i_2 {
    /** The colour resource's value. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
