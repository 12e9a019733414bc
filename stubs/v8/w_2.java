// Stand-in for Firebase Performance shared-preferences cache (compile-only).
package v8;

import android.content.SharedPreferences;

public class w_2 {
    public SharedPreferences a;
}
