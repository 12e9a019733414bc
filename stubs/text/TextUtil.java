// Stand-in for a Kotlin string-builder helper (append the parts, return the text); compile-only.
package text;

public final class TextUtil {
    private TextUtil() {}

    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
