package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Selects the index on the fragment's grid at once, then hands the same grid and position to
 * FocusGridItemContinuation. Does nothing while leanbackGrid is null.
 */
public final class TvChannelIndexLambda extends Lambda implements Function1 {
   public final TvChannelsFragment fragment;

   public TvChannelIndexLambda(TvChannelsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Integer index = (Integer)value;
      TvChannelsFragment fragment = this.fragment;
      // A null index (none stored for this entry) selects nothing.
      if (index == null) return Unit.INSTANCE;
      int position = index;
      LeanbackVerticalGrid grid = fragment.leanbackGrid;
      if (grid != null) {
         grid.setSelectedPosition(position);
         BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FocusGridItemContinuation(grid, position, null));
      }

      return Unit.INSTANCE;
   }
}
