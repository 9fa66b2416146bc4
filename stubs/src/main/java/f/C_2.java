// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: its sub-decor, action-mode view and the
// status guard that the sub-decor's insets listener keeps under the status bar.
package f;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.database.query.CompositeCallback;

public class C_2 extends appcompat.BottomSheetContainer {
    public final Context k;
    /** The sub-decor (the window's content), optionally fitting system windows as the decor does. */
    public final ViewGroup B;
    /** The action-mode view. */
    public View v;
    /** The status guard. */
    public View D;
    public Rect d0;
    public Rect e0;
    /** Whether the action mode overlays the content. */
    public boolean I_2;

    public C_2(Activity activity) {
        super(activity);
        k = activity;
        B = new FrameLayout(activity);
        B.makeOptionalFitsSystemWindows();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(B, new CompositeCallback(0, this));
        window.setContentView(B);
    }
}
