// Stand-in for ViewCompat's API 21 helpers.
package N;

import android.view.View;

public class I {
    /** Sets the view's insets listener. */
    public static void l(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).a.insets);
    }
}
