// Stand-in for Firebase Analytics connector (AnalyticsConnectorListener type, compile-only).
package u6;

public interface b_2 {
}
