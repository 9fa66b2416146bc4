/*
 * Contract for a provider that supplies a webkit-to-compat converter and its supported feature
 * names.
 */
package compat;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewCompatApi {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getFeatureNames();
}
