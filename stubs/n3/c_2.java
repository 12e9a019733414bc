// Stand-in for Firebase datatransport Encoding (short name c_2): the encoding name.
package n3;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        if (name == null) throw new NullPointerException("name is null");
        a = name;
    }
}
