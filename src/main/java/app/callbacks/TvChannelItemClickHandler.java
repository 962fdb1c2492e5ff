package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;

/**
 * Click on a channel in the TV grid. It shows that channel's dialog, stores the position as the
 * selection and copies the current group into the search filter.
 */
public final class TvChannelItemClickHandler extends pd.i_2 implements od.l_2 {
    public final TvChannelsFragment fragment;
    public final pd.p_2 positionRef;

    public TvChannelItemClickHandler(LeanbackVerticalGrid leanbackVerticalGrid, TvChannelsFragment tvChannelsFragment, pd.p_2 position) {
        super(1);
        this.fragment = tvChannelsFragment;
        this.positionRef = position;
    }

    @Override
    public final Object b(Object item) {
        TvChannelsModel.TvChannelsModelItem item2 = (TvChannelsModel.TvChannelsModelItem) item;
        pd.h_2.f(item2, "item");
        TvChannelsFragment tvChannelsFragment = this.fragment;
        pd.p_2 position = this.positionRef;
        TvChannelsFragment.selectChannel(tvChannelsFragment, item2);
        SelectedTvViewModel selectedModel = tvChannelsFragment.selectedTvViewModel;
        if (selectedModel == null) {
            pd.h_2.k("selectedTvviewModel");
        }
        // The clicked channel's position in the shown list is stored, whichever tile was selected.
        selectedModel.selectedItem.setValue(Integer.valueOf(tvChannelsFragment.objectAdapter.indexOf(item2)));
        SearchLiveModel searchLiveModel = tvChannelsFragment.searchLiveModel;
        if (searchLiveModel == null) {
            pd.h_2.k("searchLiveModel");
        }
        // The group id is copied once per click. The filter is not touched again here when the
        // group later changes.
        searchLiveModel.filter = searchLiveModel.groupId.getValue();
        return fd.i_2.a;
    }
}
