// Stand-in for Play services' GoogleApi: keeps what it was built with.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import app.api.ApiOptions;
import app.api.ApiSettings;

public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public GoogleApi(Context context, Activity activity, Api api, ApiOptions options, ApiSettings settings) {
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
