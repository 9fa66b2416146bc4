// Stand-in for androidx.core's system-bar state monitor insets listener.
package androidx.core.view.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.overlay.LayerRecord;
import app.overlay.OverlayHost;

public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {
    private final OverlayHost host;

    public SystemBarInsetsListener(OverlayHost host) {
        this.host = host;
    }

    /** Keeps the system bars' insets, shown and regardless of visibility, in the host. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets shown = Insets.min(insets.impl.getInsets(519), insets.impl.getInsets(64));
        WindowInsets w = insets.impl.insets;
        Insets all = Insets.min(Insets.toCompatInsets(w.getInsetsIgnoringVisibility(519)),
                Insets.toCompatInsets(w.getInsetsIgnoringVisibility(64)));
        if (!shown.equals(host.insets) || !all.equals(host.lastInsets)) {
            host.insets = shown;
            host.lastInsets = all;
            for (int i = host.records.size() - 1; i >= 0; i--) {
                LayerRecord record = (LayerRecord) host.records.get(i);
                if (record.items.size() > 0) {
                    throw Protections.unexpected(record.items, record.items.size() - 1);
                }
            }
        }
        return insets;
    }
}
