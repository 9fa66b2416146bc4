// Stand-in for androidx.activity.result.ActivityResultRegistry: keys, request codes and results.
package androidx.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    /** Request code of each registered key. */
    public final Map<String, Integer> b = new LinkedHashMap<>();
    /** Keys whose request was launched. */
    public final ArrayList<String> d = new ArrayList<>();
    /** Results that arrived while nobody listened. */
    public final Bundle g = new Bundle();
}
