// Stand-in for AccessibilityNodeProviderCompat's provider on API 26 and later.
package androidx.core.view.accessibility;

import app.database.query.MultiAdapter;

public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(MultiAdapter compat) {
        super(compat);
    }
}
