package app.callbacks;

import androidx.leanback.widget.VerticalGridView;

import app.binding.MainLayoutBinding2;

import com.quavovan.iqtv.PlayerTvMainFragment;

import kotlin.coroutines.Continuation;

@jd.e_2(
   c = "com.quavovan.iqtv.PlayerTvMainFragment$changeSelectionBySides$1",
   f = "PlayerTvMainFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChangeSelectionBySidesLambda extends jd.g_2 implements od.p_2 {
   public final PlayerTvMainFragment fragment;
   public final int position;

   public ChangeSelectionBySidesLambda(PlayerTvMainFragment fragment, int position, Continuation<? super ChangeSelectionBySidesLambda> continuation) {
      super(2, (Continuation)continuation);
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final Object m(Object scope, Object continuation) {
      return ((ChangeSelectionBySidesLambda)(Object)this.a(scope, (Continuation)continuation)).k(fd.i_2.a);
   }

   @Override
   public final Continuation<fd.i_2> a(Object scope, Continuation<?> continuation) {
      return (Continuation<fd.i_2>)(Continuation)(new ChangeSelectionBySidesLambda(fragment, position, (Continuation)continuation));
   }

   @Override
   public final Object k(Object result) {
      u6.a_2.h0(result);
      MainLayoutBinding2 binding = this.fragment.binding;
      if (binding == null) {
         pd.h_2.k("binding");
         throw null;
      }

      // The child count is read here and passed by value, so the runnable uses this snapshot even
      // if the grid lays out again before it runs.
      int childCount = binding.channelGrid.getChildCount();
      PlayerTvMainFragment fragment = this.fragment;
      int position = this.position;
      MainLayoutBinding2 currentBinding = fragment.binding;
      if (currentBinding == null) {
         pd.h_2.k("binding");
         throw null;
      }

      VerticalGridView grid = currentBinding.channelGrid;
      grid.post(new SelectionRunnable(grid, position, childCount));
      return fd.i_2.a;
   }
}
