// Stand-in for Play services' GoogleApi: keeps what it was built with.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class GoogleApi {
    /** How the API's calls are made; nothing is read here. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }

    public final Context context;
    public final Activity activity;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs an API call against the service; with no service behind it the task stays pending. */
    public app.tasks.TaskImpl execute(int kind, Object call) {
        return new app.tasks.TaskImpl();
    }
}
