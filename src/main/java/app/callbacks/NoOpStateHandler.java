package app.callbacks;

import app.state.ChannelBannerState;

/**
 * Shared instance that accepts a ChannelBannerState and does nothing with it.
 */
public final class NoOpStateHandler extends pd.i_2 implements od.l_2 {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler();

    public NoOpStateHandler() {
        super(1);
    }

    @Override
    public final Object b(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        return fd.i_2.a;
    }
}
