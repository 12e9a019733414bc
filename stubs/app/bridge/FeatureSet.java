// Stand-in for AndroidX WebKit WebViewFeatureInternal (same package as its caller): PAYLOAD = WEB_MESSAGE_ARRAY_BUFFER, unsupported here.
package app.bridge;

public class FeatureSet {
    public static final FeatureSet PAYLOAD = new FeatureSet();

    public boolean isSupported() {
        return false;
    }
}
