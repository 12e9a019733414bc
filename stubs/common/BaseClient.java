// Stand-in for Play services BaseGmsClient (compile-only).
package common;

public class BaseClient {
    public void disconnect(String reason) {}
}
