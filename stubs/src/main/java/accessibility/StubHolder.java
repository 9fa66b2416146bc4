// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class StubHolder {
    public final AccessibilityNodeInfo info;

    public StubHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
