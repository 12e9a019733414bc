// Stand-in for the WebView support library boundary interface (WebMessagePortBoundaryInterface); compile-only.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
