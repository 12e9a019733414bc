// Stand-in for Play services ConnectionResult (compile-only): code, resolution and message.
package core;

import android.app.PendingIntent;

public class ConnectionStatus {
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int code, PendingIntent resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
