// Stand-in for Firebase In-App Messaging's metrics transport (compile-only): j sends one encoded event, kept here.
package a7;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<byte[]> sent = new ArrayList<>();

    public void j(byte[] event) {
        sent.add(event);
    }
}
