// Stand-in for kotlinx.coroutines' NULL symbol, which a state flow stores in place of null.
package markers;

import app.database.query.MultiAdapter;

public final class Sentinel {
    public static final MultiAdapter NONE = new MultiAdapter(4, "NULL");
}
