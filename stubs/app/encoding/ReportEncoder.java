// Stand-in for the Crashlytics report JSON encoder: compile-only.
package app.encoding;

public final class ReportEncoder {
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    public String encode(app.reports.Report report) {
        return String.valueOf(report);
    }
}
