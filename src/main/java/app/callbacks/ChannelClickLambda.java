/*
 * Click handler that takes a channel index and its item. It logs the index against the view
 * model's selectedIndex. A click on a different channel, or a click while nothing is selected,
 * calls setSelectedChannel. A second click on the channel that is already selected reopens a
 * panel: the mobile channel dialog if it is showing, otherwise the selection bar.
 */
package app.callbacks;

import android.view.View;

import app.binding.PlayerScreenBinding;
import app.viewmodels.SelectedTvViewModel;

import com.quavovan.iqtv.PlayerTvMainFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelClickLambda extends Lambda implements Function2 {
   public final PlayerTvMainFragment fragment;

   public ChannelClickLambda(PlayerTvMainFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int index = ((Number)first).intValue();
      // The item is only checked for null; everything below works from the index alone.
      Intrinsics.checkNotNullParameter((TvChannelsModel.TvChannelsModelItem)second, "<anonymous parameter 1>");
      PlayerTvMainFragment fragment = this.fragment;
      StringBuilder builder = (new StringBuilder()).append(index).append(" == ");
      SelectedTvViewModel viewModel = fragment.selectedTvviewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
         throw null;
      }

      String message = builder.append(viewModel.selectedIndex.getValue()).toString();
      System.out.println(message);
      SelectedTvViewModel currentViewModel = fragment.selectedTvviewModel;
      if (currentViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
         throw null;
      }

      Integer selected = currentViewModel.selectedIndex.getValue();
      // The null check comes first so that an empty selection is not unboxed. Example: with 3
      // selected, a click on 5 changes channel, while a click on 3 falls to the else branch.
      if (selected == null || index != selected) {
         fragment.setSelectedChannel(index);
      } else {
         PlayerScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View dialog = binding.tvChannelsMobileDialog;
         Intrinsics.checkNotNullExpressionValue(dialog, "binding.tvChannelsMobileDialog");
         boolean dialogVisible;
         // Only VISIBLE counts here; INVISIBLE and GONE both lead to the selection bar.
         if (dialog.getVisibility() == View.VISIBLE) {
            dialogVisible = true;
         } else {
            dialogVisible = false;
         }

         if (dialogVisible) {
            fragment.setDialogVisible(true);
         } else {
            fragment.setSelectionBarVisible(true);
         }
      }

      return Unit.INSTANCE;
   }
}
