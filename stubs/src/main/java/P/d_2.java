// Stand-in for androidx.core's system-bar state monitor insets listener.
package P;

import N.OnApplyWindowInsetsListener;
import N.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

import app.overlay.LayerRecord;
import app.overlay.OverlayHost;

public final class d_2 implements OnApplyWindowInsetsListener {
    private final OverlayHost host;

    public d_2(OverlayHost host) {
        this.host = host;
    }

    /** Keeps the system bars' insets, shown and regardless of visibility, in the host. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        F.c shown = F.c.b(insets.a.f(519), insets.a.f(64));
        WindowInsets w = insets.a.insets;
        F.c all = F.c.b(F.c.of(w.getInsetsIgnoringVisibility(519)), F.c.of(w.getInsetsIgnoringVisibility(64)));
        if (!shown.equals(host.insets) || !all.equals(host.lastInsets)) {
            host.insets = shown;
            host.lastInsets = all;
            for (int i = host.records.size() - 1; i >= 0; i--) {
                LayerRecord record = (LayerRecord) host.records.get(i);
                if (record.items.size() > 0) {
                    throw C2.b_2.d(record.items, record.items.size() - 1);
                }
            }
        }
        return insets;
    }
}
