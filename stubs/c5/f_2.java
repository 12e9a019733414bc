// Stand-in for a Play Games v2 callback binder (short name f_2) completing its task source; compile-only.
package c5;

import android.os.Binder;

import app.tasks.TaskCompletionSource;

public class f_2 extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public f_2(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
