// Stand-in for datatransport's Uploader (context, store, guard, work scheduler): logAndUpdateState uploads pending events; nothing is pending here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Object context;
    public Object eventStore;
    public Object guard;
    public Object workScheduler;

    public void logAndUpdateState(Object transportContext, int attempt) {}
}
