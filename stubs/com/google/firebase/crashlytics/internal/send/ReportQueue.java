// Stand-in for the Crashlytics DataTransport report queue (ReportQueue, compile-only).
package com.google.firebase.crashlytics.internal.send;

public class ReportQueue {
    public com.getcapacitor.RoleHolder transport;
}
