// Stand-in for Play services' common utilities (ApiExceptionUtil.fromStatus and kin).
package app.common;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class CommonUtils {
    /**
     * Always a plain ApiException; Play services gives ResolvableApiException when resolvable.
     */
    public static Exception toException(Status status) {
        return new ApiException(status);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
