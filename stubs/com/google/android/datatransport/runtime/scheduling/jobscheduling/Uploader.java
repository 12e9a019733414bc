// Stand-in for datatransport's Uploader: logAndUpdateState uploads pending events; nothing is pending here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public void logAndUpdateState(Object transportContext, int attempt) {}
}
