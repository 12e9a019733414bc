// Stand-in for the Firebase Analytics connector's source (analytics.AnalyticsSource); compile-only.
package analytics;

public class AnalyticsSource {
}
