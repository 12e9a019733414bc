// Stand-in for AndroidX AutoScrollHelper.ClampedScroller (compile-only).
package scroll;

public class ScrollerState {
    public long startTime;
    public long stopTime;
    public long lastTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    /**
     * Always 0 here; AndroidX returns the ramp fraction.
     */
    public float getValueAt(long now) {
        return 0f;
    }
}
