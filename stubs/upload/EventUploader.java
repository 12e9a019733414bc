// Stand-in for Firebase datatransport (Uploader): context, store, guard, scheduler; compile-only.
package upload;

public class EventUploader {
    public Object context;
    public Object eventStore;
    public Object guard;
    public Object scheduler;

    public void deliver(backend.BackendTarget target, int attempt) {}
}
