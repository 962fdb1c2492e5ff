/*
 * Shared stateless callback whose only effect is rejecting a null id with a NullPointerException
 * (or a non-String with a ClassCastException) before returning Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdCheckHandler extends Lambda implements Function1 {
    public static final IdCheckHandler INSTANCE = new IdCheckHandler();

    public IdCheckHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        String id = (String) p0;
        Intrinsics.checkNotNullParameter(id, "id");
        return Unit.INSTANCE;
    }
}
