/*
 * Handles an item click in MoviesFragment. It opens the channel dialog for the item and publishes
 * the row last stored in the shared IntRef to selectedTvViewModel.groupLiveData. It then copies
 * searchLiveModel's current group value into its filter.
 */
package app.callbacks;

import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.SearchLiveModel;

import com.quavovan.iqtv.MoviesFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MoviesItemSelectHandler extends Lambda implements Function1 {
    public final MoviesFragment fragment;
    public final Ref.IntRef position;

    public MoviesItemSelectHandler(MoviesFragment moviesFragment, Ref.IntRef intRef) {
        super(1);
        this.fragment = moviesFragment;
        this.position = intRef;
    }

    @Override
    public final Object invoke(Object p0) {
        TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem) p0;
        // A null item throws here, before the dialog opens.
        Intrinsics.checkNotNullParameter(item, "item");
        MoviesFragment moviesFragment = fragment;
        Ref.IntRef intRef = position;
        // The dialog opens before the view model checks below, so it still appears even if a later
        // uninitialized-model check throws.
        MoviesFragment.showChannelDialog(moviesFragment, item);
        SelectedTvViewModel moviesViewModel = moviesFragment.selectedTvViewModel;
        if (moviesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        // intRef.element holds whatever row ItemSelectionListener last wrote.
        moviesViewModel.groupLiveData.setValue(Integer.valueOf(intRef.element));
        SearchLiveModel searchLiveModel = moviesFragment.searchLiveModel;
        if (searchLiveModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
            throw null;
        }
        // Reads searchLiveModel's own groupLiveData, not the value just set on
        // selectedTvViewModel. If that LiveData has never been set, getValue returns null and the
        // filter becomes null.
        searchLiveModel.filter = searchLiveModel.groupLiveData.getValue();
        return Unit.INSTANCE;
    }
}
