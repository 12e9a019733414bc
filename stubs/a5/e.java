// Stand-in for a Play services intent receiver (compile-only).
package a5;

import android.content.Intent;

public class e {
    public void a(Intent intent) {}
}
