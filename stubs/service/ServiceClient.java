// Stand-in for a Play services client holding its bound service; compile-only.
package service;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
