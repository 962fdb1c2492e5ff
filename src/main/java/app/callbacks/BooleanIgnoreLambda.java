package app.callbacks;

/**
 * Holds no state, so one shared INSTANCE serves every caller. The Boolean is discarded.
 */
public final class BooleanIgnoreLambda extends pd.i_2 implements od.l_2 {
   public static final BooleanIgnoreLambda INSTANCE = new BooleanIgnoreLambda();

   public BooleanIgnoreLambda() {
      super(1);
   }

   @Override
   public final Object b(Object value) {
      ((Boolean)value).booleanValue();
      return fd.i_2.a;
   }
}
