// Stand-in for Play services' WakeLock: compile-only.
package wakelock;

public class WakeLockHolder {
    public final Object lock = new Object();
    public String tag;
    public int count;

    public boolean isHeld() {
        return count > 0;
    }

    public void release() {
        if (count > 0) count--;
    }

    public void releaseNow() {
        count = 0;
    }
}
