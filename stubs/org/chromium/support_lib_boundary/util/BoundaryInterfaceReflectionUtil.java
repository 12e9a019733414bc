// Stand-in for AndroidX WebKit BoundaryInterfaceReflectionUtil: wraps an InvocationHandler as a boundary interface.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {}

    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler invocationHandler) {
        return invocationHandler == null ? null
                : clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz}, invocationHandler));
    }
}
