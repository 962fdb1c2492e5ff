/*
 * Shared stateless callback whose only effect is checking its argument. Null throws
 * NullPointerException naming "i", and any non-String fails the cast.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonNullStringChecker extends Lambda implements Function1 {
    public static final NonNullStringChecker INSTANCE = new NonNullStringChecker();

    public NonNullStringChecker() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        Intrinsics.checkNotNullParameter(str, "i");
        return Unit.INSTANCE;
    }
}
