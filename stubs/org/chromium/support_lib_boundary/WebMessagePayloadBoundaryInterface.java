// Stand-in for the WebView support library boundary interface (WebMessagePayloadBoundaryInterface); compile-only.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
