package app.callbacks;

import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.SearchLiveModel;

import com.quavovan.iqtv.MoviesFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

/**
 * On item click, opens the channel dialog. Then it stores the last selected row from the shared
 * holder in groupLiveData, and copies the search model's current group into selectedGroup.
 */
public final class MoviesItemSelectHandler extends pd.i_2 implements od.l_2 {
    public final MoviesFragment fragment;
    public final pd.p_2 position;

    public MoviesItemSelectHandler(MoviesFragment moviesFragment, pd.p_2 intRef) {
        super(1);
        this.fragment = moviesFragment;
        this.position = intRef;
    }

    @Override
    public final Object b(Object p0) {
        TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem) p0;
        pd.h_2.f(item, "item");
        MoviesFragment moviesFragment = fragment;
        pd.p_2 intRef = position;
        MoviesFragment.showChannelDialog(moviesFragment, item);
        SelectedTvViewModel moviesViewModel = moviesFragment.selectedTvViewModel;
        if (moviesViewModel == null) {
            pd.h_2.k("selectedTvviewModel");
            throw null;
        }
        // intRef.o holds whatever row ItemSelectionListener last wrote.
        moviesViewModel.groupLiveData.setValue(Integer.valueOf(intRef.o));
        SearchLiveModel searchLiveModel = moviesFragment.searchLiveModel;
        if (searchLiveModel == null) {
            pd.h_2.k("searchLiveModel");
            throw null;
        }
        searchLiveModel.filter = searchLiveModel.groupLiveData.getValue();
        return fd.i_2.a;
    }
}
