// Stand-in for a Firebase In-App Messaging experiment payload (compile-only).
package x7;

public class n_2 {
    public String w() { return null; }

    public String B() { return null; }

    public String z() { return null; }

    public long x() { return 0L; }

    public long A() { return 0L; }

    public long y() { return 0L; }
}
