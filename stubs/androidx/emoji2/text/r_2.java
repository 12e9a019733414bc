// Stand-in for AndroidX Emoji2 EmojiProcessCallback (short name r_2): d = handleEmoji, c = getResult; compile-only.
package androidx.emoji2.text;

public interface r_2 {
    boolean d(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    Object c();
}
