// Stand-in for Play Billing's connection-timeout task state (compile-only): the client, the operation, and where the timeout result goes.
package billing;

public final class ConnectionTimeout {
    public final e2.c_2 client;
    public final int operation;

    public ConnectionTimeout(e2.c_2 client, int operation) {
        this.client = client;
        this.operation = operation;
    }

    /** Hands the result to the client's state listener. */
    public void deliver(e2.g_2 result) {
        if (client.B != null) client.B.b(result);
    }
}
