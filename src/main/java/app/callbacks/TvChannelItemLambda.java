package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.SelectedTvViewModel;

public final class TvChannelItemLambda extends pd.i_2 implements od.p_2 {
   public final TvChannelsFragment fragment;

   public TvChannelItemLambda(TvChannelsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object m(Object first, Object second) {
      int index = ((Number)first).intValue();
      TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem)second;
      pd.h_2.f(item, "item");
      TvChannelsFragment fragment = this.fragment;
      SelectedTvViewModel viewModel = fragment.selectedTvViewModel;
      if (viewModel == null) {
         pd.h_2.k("selectedTvviewModel");
         throw null;
      }

      // The index is written before selectChannel runs, so anything selectChannel reads from
      // selectedIndex already holds the new channel.
      viewModel.selectedIndex.setValue(index);
      TvChannelsFragment.selectChannel(fragment, item);
      return fd.i_2.a;
   }
}
