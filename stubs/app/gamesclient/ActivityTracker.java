// Stand-in for Play Games' per-application activity tracker: listeners and the current activity; compile-only.
package app.gamesclient;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTracker {
    public static final AtomicReference<ActivityTracker> instanceRef = new AtomicReference<>();
    public final Object lock = new Object();
    public final List<ActivityListener> listeners = new ArrayList<>();
    public Activity currentActivity;

    public static ActivityTracker getInstance(Application application) {
        instanceRef.compareAndSet(null, new ActivityTracker());
        return instanceRef.get();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
