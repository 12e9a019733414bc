// Stand-in for the Analytics service host (clock, logger, context): compile-only.
package app.runtime;

import android.content.Context;

public interface ServiceHost {
    Object getClock();

    Logger getLogger();

    Context getContext();
}
