// Stand-in for Play services GoogleApiClient connection (compile-only): the failure listener it reports to.
package api;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    public Listener listener;

    public interface Listener {
        void onConnectionFailed(ConnectionResult result);
    }
}
