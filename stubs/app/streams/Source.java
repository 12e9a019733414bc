// Stand-in for an RxJava source (Publisher): compile-only.
package app.streams;

public interface Source {
    void subscribe(app.signals.Listener listener);
}
