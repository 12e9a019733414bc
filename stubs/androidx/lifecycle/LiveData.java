// Stand-in for AndroidX LiveData (compile-only): the value and the pending post.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public volatile Object mData = NOT_SET;

    /**
     * Only stores; AndroidX also checks the main thread and notifies observers.
     */
    public void setValue(Object value) {
        mData = value;
    }
}
