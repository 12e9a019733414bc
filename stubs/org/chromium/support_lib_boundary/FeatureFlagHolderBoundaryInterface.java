// Stand-in for the WebView support library boundary interface (FeatureFlagHolderBoundaryInterface); compile-only.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
