// Stand-in for Play Games' connect-callbacks owner (short package p5); no members are used.
package p5;

public interface ConnectCallbacks {
}
