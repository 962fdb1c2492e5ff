/*
 * Adds one throwable to another's suppressed list. It uses the platform method unless the Android
 * SDK level is known to be below 19, and otherwise defers to the superclass. The level is read
 * once by reflection in a nested holder's static initializer and then cached.
 */
package util.compat;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public class SuppressAwareStrategy extends kotlin.internal.PlatformImplementations {

    public static final class SdkVersion {

        // Android SDK level read by reflection; null when unavailable or not positive.
        public static final Integer sdkInt;

        static {
            Integer num;
            // Throwable is caught so that a missing Build class or field, as when running off
            // Android, leaves the level unknown instead of failing class setup.
            try {
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = field.get(null);
                num = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                num = null;
            }
            // A zero or negative reading is treated the same as an unreadable one, as unknown.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = SdkVersion.sdkInt;
        // An unknown level counts as new enough, so only a known level such as 18 takes the
        // superclass path.
        boolean belowApi19 = num != null && num.intValue() < 19;
        if (!belowApi19) {
            cause.addSuppressed(exception);
            return;
        }
        super.addSuppressed(cause, exception);
    }
}
