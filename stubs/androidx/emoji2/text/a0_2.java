// Stand-in for AndroidX Emoji2 EmojiSpan (short name a0_2): keeps its emoji metadata; compile-only.
package androidx.emoji2.text;

public class a0_2 {
    public final TypefaceEmojiRasterizer a;

    public a0_2(TypefaceEmojiRasterizer metadata) {
        a = metadata;
    }
}
