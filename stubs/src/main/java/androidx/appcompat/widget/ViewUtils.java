// Stand-in for androidx.appcompat.widget.ViewUtils: the reflective computeFitSystemWindows lookup,
// and its Api29Impl.
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class ViewUtils {
    /** Whether the method was looked up. */
    public static boolean initComputeFitSystemWindowsMethod;
    public static Method computeFitSystemWindowsMethod;

    public static class Api29Impl {
        /** Computes which of the insets the view leaves to its children (into inOut) and which it takes. */
        public static void computeFitSystemWindows(View view, Rect inOut, Rect outLocal) {
            WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inOut)).build();
            inOut.set(view.computeSystemWindowInsets(insets, outLocal).getSystemWindowInsets().toRect());
        }
    }
}
