// Stand-in for AndroidX Emoji2 UnprecomputeTextOnModificationSpannable (short name c0_2): spans go to the wrapped text; compile-only.
package androidx.emoji2.text;

import android.text.Spannable;

public class c0_2 {
    public final Spannable text;

    public c0_2(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
