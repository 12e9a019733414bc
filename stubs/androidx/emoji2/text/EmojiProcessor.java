// Stand-in for AndroidX Emoji2 EmojiProcessor, only its EmojiProcessCallback; compile-only.
package androidx.emoji2.text;

public final class EmojiProcessor {
    private EmojiProcessor() {}

    public interface EmojiProcessCallback {
        boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata);

        Object getResult();
    }
}
