// Stand-in for a Crashlytics report: compile-only.
package app.reports;

public class Report { }
