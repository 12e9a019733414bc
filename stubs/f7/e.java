// Stand-in for the Crashlytics key sanitiser (CommonUtils/KeysMap.sanitizeString).
package f7;

public final class e {
    /** Trims and cuts to maxLength; null stays null. */
    public static String a(int maxLength, String value) {
        if (value == null) return null;
        String s = value.trim();
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }
}
