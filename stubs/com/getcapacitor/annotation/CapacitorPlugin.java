// Stand-in for Capacitor @CapacitorPlugin: the plugin id the bridge registers and its permission aliases.
package com.getcapacitor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CapacitorPlugin {
    /** Plugin id; empty means the class's simple name. */
    String name() default "";

    Permission[] permissions() default {};
}
