/*
 * Implements a one-argument Kotlin function that unboxes a Boolean and returns Unit;
 * ObserverLambda passes the shared INSTANCE to searchModel.observe as a result callback that does
 * nothing.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoreLambda extends Lambda implements Function1 {
   public static final BooleanIgnoreLambda INSTANCE = new BooleanIgnoreLambda();

   public BooleanIgnoreLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
