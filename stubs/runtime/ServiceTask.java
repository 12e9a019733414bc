// Stand-in for a Google Analytics measurement service task (compile-only): keeps its arguments.
package runtime;

public class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
