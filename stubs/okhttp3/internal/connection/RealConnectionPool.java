// Stand-in for OkHttp's RealConnectionPool: HttpURLConnection keeps its own pool.
package okhttp3.internal.connection;

import okhttp3.internal.concurrent.TaskRunner;

public final class RealConnectionPool {
    public final TaskRunner taskRunner;
    public final int maxIdleConnections;

    public RealConnectionPool(TaskRunner taskRunner, int maxIdleConnections) {
        this.taskRunner = taskRunner;
        this.maxIdleConnections = maxIdleConnections;
    }
}
