/*
 * Observer that passes each Integer index it receives to the activity's searchModel.observe, with
 * BooleanIgnoreLambda.INSTANCE as the callback that drops the Boolean result.
 */
package app.callbacks;

import com.quavovan.iqtv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverLambda extends Lambda implements Function1 {
   public final MainActivity activity;

   public ObserverLambda(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Integer index = (Integer)value;
      this.activity.searchModel.observe(index, BooleanIgnoreLambda.INSTANCE);
      return Unit.INSTANCE;
   }
}
