// Stand-in for Play services' GoogleApi: keeps what it was built with.
package app.api;

import android.app.Activity;
import android.content.Context;

import app.registry.ApiDefinition;

public class ApiClient {
    public final Context context;
    public final Activity activity;
    public final ApiDefinition api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, Activity activity, ApiDefinition api, ApiOptions options, ApiSettings settings) {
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
