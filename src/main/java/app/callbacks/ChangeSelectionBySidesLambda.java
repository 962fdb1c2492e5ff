/*
 * Coroutine body that moves the channel grid's selection sideways by about one page. When it runs,
 * it reads how many children the grid currently has laid out and posts a SelectionRunnable with
 * that count and the stored position. The selection change therefore runs later on the grid's own
 * message queue, not inside the coroutine. Each of the two binding reads throws
 * UninitializedPropertyAccessException if the fragment's binding has not been set.
 */
package app.callbacks;

import androidx.leanback.widget.VerticalGridView;

import app.binding.PlayerScreenBinding;

import com.quavovan.iqtv.PlayerTvMainFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.quavovan.iqtv.PlayerTvMainFragment$changeSelectionBySides$1",
   f = "PlayerTvMainFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChangeSelectionBySidesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlayerTvMainFragment fragment;
   public final int position;

   public ChangeSelectionBySidesLambda(PlayerTvMainFragment fragment, int position, Continuation<? super ChangeSelectionBySidesLambda> continuation) {
      super(2, (Continuation)continuation);
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a fresh copy through create and runs it at once, with Unit as the resumed
      // result.
      return ((ChangeSelectionBySidesLambda)(Object)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
      // Each start gets its own instance that carries the same fragment and position, plus the new
      // continuation.
      return (Continuation<Unit>)(Continuation)(new ChangeSelectionBySidesLambda(fragment, position, (Continuation)continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PlayerScreenBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // getChildCount counts the views attached to the grid, not the adapter's total, and
      // SelectionRunnable uses this count as its page size.
      int childCount = binding.channelGrid.getChildCount();
      PlayerTvMainFragment fragment = this.fragment;
      int position = this.position;
      PlayerScreenBinding currentBinding = fragment.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      VerticalGridView grid = currentBinding.channelGrid;
      grid.post(new SelectionRunnable(grid, position, childCount));
      return Unit.INSTANCE;
   }
}
