// Stand-in for Firebase Performance's Timer: compile-only, the moment it was made.
package timing;

public class Timestamp {
    public final long micros = System.nanoTime() / 1000L;
}
