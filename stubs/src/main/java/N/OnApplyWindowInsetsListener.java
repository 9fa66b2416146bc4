// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package N;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
