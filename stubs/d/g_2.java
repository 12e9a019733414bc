// Stand-in for AndroidX IntentSenderRequest: sender, fill-in intent, flags mask and values.
package d;

import android.content.Intent;
import android.content.IntentSender;

public class g_2 {
    public final IntentSender a;
    public final Intent b;
    public final int c;
    public final int d;

    public g_2(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.a = sender;
        this.b = fillInIntent;
        this.c = flagsMask;
        this.d = flagsValues;
    }
}
