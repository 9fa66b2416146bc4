// Stand-in for AccessibilityNodeProviderCompat's framework provider: forwards to the compat provider.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.database.query.MultiAdapter;

public class LegacyHelper extends AccessibilityNodeProvider {
    public final MultiAdapter compat;

    public LegacyHelper(MultiAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        StubHolder node = compat.createStub(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onTransact(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        StubHolder node = compat.getCollapsedState(focus);
        return node == null ? null : node.info;
    }
}
