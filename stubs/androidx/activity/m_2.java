// Stand-in for an SDK lambda class (kind 12 = persist Crashlytics user metadata); nothing to persist here.
package androidx.activity;

public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() { }
}
