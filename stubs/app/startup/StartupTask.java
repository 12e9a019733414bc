// Stand-in for a startup initializer base (Play Games app-shortcuts initializer parent): initialize() does nothing by default.
package app.startup;

public abstract class StartupTask {
    public void initialize() {
    }
}
