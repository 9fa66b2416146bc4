// Stand-in for kotlinx.coroutines' NULL symbol, which a state flow stores in place of null.
package kotlinx.coroutines.flow.internal;

import app.database.query.MultiAdapter;

public final class NullSurrogateKt {
    public static final MultiAdapter NULL = new MultiAdapter(4, "NULL");
}
