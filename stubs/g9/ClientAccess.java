// Stand-in for Play Games' client access point (short package g9): records that the service said it is ready.
package g9;

public class ClientAccess {
    public volatile boolean ready;

    public void notifyReady() {
        ready = true;
    }
}
