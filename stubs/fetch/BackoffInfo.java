// Stand-in for Firebase Remote Config backoff metadata (compile-only).
package fetch;

import java.util.Date;

public class BackoffInfo {
    public Date retryUntil = new Date(0L);
}
