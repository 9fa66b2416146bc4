// Stand-in for androidx.webkit's provider for a device whose WebView offers no support library.
package compat;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class FallbackProvider implements WebViewCompatApi {
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("The installed WebView offers no support library, so there is no converter.");
    }

    @Override
    public String[] getFeatureNames() {
        return new String[0];
    }
}
