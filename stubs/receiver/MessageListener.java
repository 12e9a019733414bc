// Stand-in for a Play services message listener (onMessage(id, bundle)); compile-only.
package receiver;

import android.os.Bundle;

public interface MessageListener {
    void onMessage(int id, Bundle bundle);
}
