// Stand-in for AndroidX ActivityResult: result code l and data.
package d;

import android.content.Intent;

public class a_2 {
    public final int l;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.l = resultCode;
        this.data = data;
    }
}
