// Stand-in for an RxJava subscriber: compile-only.
package app.signals;

public interface Listener {

}
