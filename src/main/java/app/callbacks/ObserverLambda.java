package app.callbacks;

import com.quavovan.iqtv.MainActivity;

public final class ObserverLambda extends pd.i_2 implements od.l_2 {
   public final MainActivity activity;

   public ObserverLambda(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object b(Object value) {
      Integer index = (Integer)value;
      // Every incoming index makes another observe call with the shared BooleanIgnoreLambda.
      this.activity.searchModel.observe(index, BooleanIgnoreLambda.INSTANCE);
      return fd.i_2.a;
   }
}
