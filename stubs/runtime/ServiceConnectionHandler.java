// Stand-in for Google Analytics measurement service connection (compile-only).
package runtime;

public class ServiceConnectionHandler {
    public ServiceClient client;
}
