// Stand-in for Firebase Analytics connector (AnalyticsConnector, compile-only): d registers a listener for an origin.
package u6;

public interface d_2 {
    a_2 d(String origin, b_2 listener);
}
