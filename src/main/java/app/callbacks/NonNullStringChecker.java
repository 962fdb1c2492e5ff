package app.callbacks;

/**
 * Shared callback that takes a String and returns with no effect.
 */
public final class NonNullStringChecker extends pd.i_2 implements od.l_2 {
    public static final NonNullStringChecker INSTANCE = new NonNullStringChecker();

    public NonNullStringChecker() {
        super(1);
    }

    @Override
    public final Object b(Object p0) {
        String str = (String) p0;
        pd.h_2.f(str, "i");
        return fd.i_2.a;
    }
}
