// Stand-in for androidx.activity.result.ActivityResultRegistry: keys, request codes and results.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityResultRegistry {
    /** Request code of each registered key. */
    public final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    /** Keys whose request was launched. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Results that arrived while nobody listened. */
    public final Bundle pendingResults = new Bundle();
}
