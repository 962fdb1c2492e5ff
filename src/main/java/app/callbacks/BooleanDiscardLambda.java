/*
 * Implements a one-argument Kotlin function that unboxes its argument as a Boolean and returns
 * Unit; an argument that is not a Boolean fails the cast.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanDiscardLambda extends Lambda implements Function1 {
   public static final BooleanDiscardLambda INSTANCE = new BooleanDiscardLambda();

   public BooleanDiscardLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
