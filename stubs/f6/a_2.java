// Stand-in for Play Core (ReviewInfo).
package f6;

public abstract class a_2 {
}
