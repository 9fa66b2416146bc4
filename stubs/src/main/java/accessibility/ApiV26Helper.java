// Stand-in for AccessibilityNodeProviderCompat's provider on API 26 and later.
package accessibility;

import app.database.query.MultiAdapter;

public class ApiV26Helper extends LegacyHelper {
    public ApiV26Helper(MultiAdapter compat) {
        super(compat);
    }
}
