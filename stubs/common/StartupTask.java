// Stand-in for the Crashlytics startup step holder (controller); compile-only.
package common;

public class StartupTask {
    public Object controller;
}
