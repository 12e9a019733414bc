// Stand-in for AndroidX Emoji2 TypefaceEmojiRasterizer (short name z_2): c = flags; compile-only.
package androidx.emoji2.text;

public class z_2 {
    public int c;
}
