// Stand-in for androidx.core.view.ViewCompat: static view helpers over the platform calls.
package N;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public class ViewCompat {
    /** The views' property animators. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    /** Offsets the view horizontally. */
    public static void k(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** The insets of the view's window, or null while it is detached. */
    public static WindowInsetsCompat i(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    /** Lets the view apply the insets itself. */
    public static WindowInsetsCompat m(View view, WindowInsetsCompat insets) {
        WindowInsets result = view.onApplyWindowInsets(insets.a.insets);
        return result.equals(insets.a.insets) ? insets : new WindowInsetsCompat(result);
    }
}
