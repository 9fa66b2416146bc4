// Stand-in for androidx.appcompat.widget.ViewUtils.Api29Impl.
package l;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public class k1_2 {
    /** Computes which of the insets the view leaves to its children (into inOut) and which it takes. */
    public static void a(View view, Rect inOut, Rect outLocal) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inOut)).build();
        inOut.set(view.computeSystemWindowInsets(insets, outLocal).getSystemWindowInsets().toRect());
    }
}
