package app.callbacks;

/**
 * Shared do-nothing callback. A null argument still throws when unboxed.
 */
public final class NoOpBooleanHandler extends pd.i_2 implements od.l_2 {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Object b(Object p0) {
        ((Boolean) p0).booleanValue();
        return fd.i_2.a;
    }
}
