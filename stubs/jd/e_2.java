// Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.DebugMetadata: the same fields, no effect.
package jd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
