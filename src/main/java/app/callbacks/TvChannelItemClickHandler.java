/*
 * Handles a click on a channel tile in the channel list. The fragment's selectChannel runs for the
 * item, then the item's position in the Leanback adapter is stored as the selected index, and the
 * current group is saved as the search filter.
 */
package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TvChannelItemClickHandler extends Lambda implements Function1 {
    public final TvChannelsFragment fragment;
    public final Ref.IntRef positionRef;

    public TvChannelItemClickHandler(LeanbackVerticalGrid leanbackVerticalGrid, TvChannelsFragment tvChannelsFragment, Ref.IntRef position) {
        super(1);
        this.fragment = tvChannelsFragment;
        this.positionRef = position;
    }

    @Override
    public final Object invoke(Object item) {
        TvChannelsModel.TvChannelsModelItem item2 = (TvChannelsModel.TvChannelsModelItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        TvChannelsFragment tvChannelsFragment = this.fragment;
        Ref.IntRef position = this.positionRef;
        // selectChannel runs before the selected index is updated, so it still sees the previous
        // selection.
        TvChannelsFragment.selectChannel(tvChannelsFragment, item2);
        SelectedTvViewModel selectedModel = tvChannelsFragment.selectedTvViewModel;
        if (selectedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
        }
        // The clicked channel's position in the shown list is stored, whichever tile was selected.
        selectedModel.selectedItem.setValue(Integer.valueOf(tvChannelsFragment.objectAdapter.indexOf(item2)));
        SearchLiveModel searchLiveModel = tvChannelsFragment.searchLiveModel;
        if (searchLiveModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
        }
        // Copies the current groupId value, which may be null, into filter.
        searchLiveModel.filter = searchLiveModel.groupId.getValue();
        return Unit.INSTANCE;
    }
}
