// Stand-in for Play Games' client holder (short package f4): keeps the client object it wraps.
package f4;

public class GamesClient {
    public Object client;
}
