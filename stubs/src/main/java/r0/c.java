// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package r0;

import android.os.Bundle;

public interface c {
    Bundle a();
}
