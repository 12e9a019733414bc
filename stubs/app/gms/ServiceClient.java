// Stand-in for a Play services client holding its service proxy (app.gms.ServiceClient); compile-only.
package app.gms;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
