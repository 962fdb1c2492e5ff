package app.callbacks;

/**
 * Shared instance that takes a String id and returns without using it.
 */
public final class IdCheckHandler extends pd.i_2 implements od.l_2 {
    public static final IdCheckHandler INSTANCE = new IdCheckHandler();

    public IdCheckHandler() {
        super(1);
    }

    @Override
    public final Object b(Object p0) {
        String id = (String) p0;
        pd.h_2.f(id, "id");
        return fd.i_2.a;
    }
}
