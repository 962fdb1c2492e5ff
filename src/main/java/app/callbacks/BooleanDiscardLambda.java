package app.callbacks;

/**
 * The Boolean is unboxed and dropped; a null value throws NullPointerException.
 */
public final class BooleanDiscardLambda extends pd.i_2 implements od.l_2 {
   public static final BooleanDiscardLambda INSTANCE = new BooleanDiscardLambda();

   public BooleanDiscardLambda() {
      super(1);
   }

   @Override
   public final Object b(Object value) {
      ((Boolean)value).booleanValue();
      return fd.i_2.a;
   }
}
