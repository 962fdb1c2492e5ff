/*
 * Click handler for a channel in the channel list. It stores the clicked index in the view model's
 * selectedIndex, then passes the item to TvChannelsFragment.selectChannel. A missing view model
 * throws UninitializedPropertyAccessException before anything is written.
 */
package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.SelectedTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvChannelItemLambda extends Lambda implements Function2 {
   public final TvChannelsFragment fragment;

   public TvChannelItemLambda(TvChannelsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int index = ((Number)first).intValue();
      TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem)second;
      // A null item throws here, before selectedIndex changes.
      Intrinsics.checkNotNullParameter(item, "item");
      TvChannelsFragment fragment = this.fragment;
      SelectedTvViewModel viewModel = fragment.selectedTvViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
         throw null;
      }

      // The index is written before selectChannel runs, so anything selectChannel reads from
      // selectedIndex already holds the new channel.
      viewModel.selectedIndex.setValue(index);
      TvChannelsFragment.selectChannel(fragment, item);
      return Unit.INSTANCE;
   }
}
