// Stand-in for Firebase datatransport (Uploader): context, store, guard, work scheduler; compile-only.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Object context;
    public Object eventStore;
    public Object guard;
    public Object workScheduler;

    public void logAndUpdateState(backend.BackendTarget target, int attempt) {}
}
