// Stand-in for the Crashlytics worker lambda class (kind 4 = setCustomKey on the core's metadata).
package androidx.emoji2.text;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class m_2 implements Runnable {
    private final Object a, b, c;
    private final int kind;

    public m_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) ((CrashlyticsCore) a).controller.userMetadata.putCustomKey((String) b, (String) c);
    }
}
