// Stand-in for Firebase Analytics' consent sources with their one-character codes; compile-only.
package app.runtime;

public enum ConsentSource {
    UNSET('0'), API('1'), TCF('2'), MANIFEST('3'), INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
