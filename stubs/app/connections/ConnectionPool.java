// Stand-in for OkHttp's RealConnectionPool (app.connections.ConnectionPool): HttpURLConnection keeps its own pool.
package app.connections;

public final class ConnectionPool {
    public final app.scheduling.TaskRunner taskRunner;
    public final int maxIdleConnections;

    public ConnectionPool(app.scheduling.TaskRunner taskRunner, int maxIdleConnections) {
        this.taskRunner = taskRunner;
        this.maxIdleConnections = maxIdleConnections;
    }
}
