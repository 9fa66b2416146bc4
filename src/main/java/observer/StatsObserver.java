package observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import zalrofen.CostSource;

/**
 * Reloads its source when the data under the source's cursors changes. The reload is posted to the
 * main thread, so it closes those cursors only after they have finished telling their observers.
 */
public final class StatsObserver extends ContentObserver {
    public final CostSource source;

    public StatsObserver(CostSource source) {
        super(new Handler(Looper.getMainLooper()));
        this.source = source;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (source.active) {
            source.loadEntries(this);
        }
    }
}
