/*
 * Copies the provider's feature names into a HashSet once, when the class initializes, so
 * duplicate names collapse into one entry.
 */
package compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {
    public static final HashSet supportedFeatures;

    static {
        supportedFeatures = new HashSet(
                Arrays.asList(
                        WebViewProviderLoader.provider.getFeatureNames()
                )
        );
    }
}
