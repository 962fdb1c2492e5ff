/*
 * Shared callback that discards a ChannelBannerState. The cast throws ClassCastException on any
 * other type, while null passes through and Unit is returned.
 */
package app.callbacks;

import app.state.ChannelBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStateHandler extends Lambda implements Function1 {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler();

    public NoOpStateHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        return Unit.INSTANCE;
    }
}
