// Stand-in for the shrunk name of kotlin.jvm.internal.Reflection: hands on to it.
package pd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    public static KClass a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
