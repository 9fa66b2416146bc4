package observer;

import android.database.ContentObserver;

import zalrofen.CostSource;

/** Reloads its source when the data under the source's cursors changes. */
public final class StatsObserver extends ContentObserver {
    public final CostSource source;

    public StatsObserver(CostSource source) {
        super(null);
        this.source = source;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (source.active) {
            source.loadEntries(this);
        }
    }
}
