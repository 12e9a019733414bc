// Stand-in for the Crashlytics workers (CrashlyticsWorkers): common and disk write, both run tasks inline.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();
    public final CrashlyticsWorker diskWrite = new CrashlyticsWorker();
}
