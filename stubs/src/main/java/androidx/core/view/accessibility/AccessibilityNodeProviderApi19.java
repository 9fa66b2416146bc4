// Stand-in for AccessibilityNodeProviderCompat's framework provider before API 26: forwards to the compat provider.
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.database.query.MultiAdapter;

/**
 * Unlike the androidx provider, findAccessibilityNodeInfosByText is not forwarded, so the platform
 * default of null comes back.
 */
public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    public final MultiAdapter compat;

    public AccessibilityNodeProviderApi19(MultiAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }
}
