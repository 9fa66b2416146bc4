// Stand-in for androidx.core.view.WindowInsetsCompat under its clear name; the work is in z0_2.
package N;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat extends z0_2 {
    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
    }

    /** The same insets with other system window insets. */
    public WindowInsetsCompat f(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder(a.insets)
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }
}
