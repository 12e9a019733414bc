// Stand-in for Firebase's task factory interface (app.fetch.TaskFactory); compile-only.
package app.fetch;

public interface TaskFactory {
    app.tasks.TaskImpl create();
}
