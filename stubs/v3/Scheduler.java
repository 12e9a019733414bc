// Stand-in for datatransport's Scheduler; compile-only.
package v3;

public class Scheduler {
}
