package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

/**
 * Selects the index on the fragment's grid at once, then hands the same grid and position to
 * FocusGridItemContinuation. Does nothing while leanbackGrid is null.
 */
public final class TvChannelIndexLambda extends pd.i_2 implements od.l_2 {
   public final TvChannelsFragment fragment;

   public TvChannelIndexLambda(TvChannelsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object b(Object value) {
      Integer index = (Integer)value;
      TvChannelsFragment fragment = this.fragment;
      // A null index (none stored for this entry) selects nothing.
      if (index == null) return fd.i_2.a;
      int position = index;
      LeanbackVerticalGrid grid = fragment.leanbackGrid;
      if (grid != null) {
         grid.setSelectedPosition(position);
         xd.o0_2 scope = xd.o0_2.o;
         kotlinx.coroutines.CoroutineDispatcher dispatcher = xd.g0_2.a;
         u6.a_2.T(scope, ce.j_2.a, new FocusGridItemContinuation(grid, position, null), 2);
      }

      return fd.i_2.a;
   }
}
