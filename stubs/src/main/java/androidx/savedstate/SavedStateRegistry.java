// Stand-in for androidx.savedstate.SavedStateRegistry, for its SavedStateProvider.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
