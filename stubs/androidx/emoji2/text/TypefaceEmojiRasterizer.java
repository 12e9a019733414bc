// Stand-in for AndroidX Emoji2 TypefaceEmojiRasterizer (c = flags); compile-only.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int c;
}
