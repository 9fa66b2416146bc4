/*
 * Base class for statistics sources. Subclasses supply units, summary text, the accumulating flag,
 * loading with a content observer, and input-scaled entries. The constructor stores the context,
 * creates a StatsObserver bound to this source before any subclass fields are set, starts an empty
 * entries list and marks the source active.
 */
package zalrofen;

import android.content.Context;
import android.database.ContentObserver;

import java.util.ArrayList;

import observer.StatsObserver;

public abstract class CostSource
{
    public final Context context;
    public final StatsObserver changeObserver;
    public boolean active;

    public CostSource(Context context)
    {
        this.context = context;
        changeObserver = new StatsObserver(this);
        entries = new ArrayList();
        active = true;
    }

    public abstract String getPrimaryUnit();
    public abstract String getSummary();
    public abstract String getSecondaryUnit();
    public abstract boolean isAccumulating();
    public abstract CostEntry[] scaleEntries(double input);
    public abstract void loadEntries(ContentObserver observer);

    public final ArrayList entries;
}
