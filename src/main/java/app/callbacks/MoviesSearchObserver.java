package app.callbacks;

import app.viewmodels.SearchLiveModel;

import com.quavovan.iqtv.MoviesFragment;

/**
 * Refilters search results by the given group. A null Integer is passed on unchanged, and
 * completion is ignored.
 */
public final class MoviesSearchObserver extends pd.i_2 implements od.l_2 {
    public final MoviesFragment fragment;

    public MoviesSearchObserver(MoviesFragment moviesFragment) {
        super(1);
        this.fragment = moviesFragment;
    }

    @Override
    public final Object b(Object p0) {
        Integer it = (Integer) p0;
        SearchLiveModel searchLiveModel = fragment.searchLiveModel;
        if (searchLiveModel == null) {
            pd.h_2.k("searchLiveModel");
            throw null;
        }
        searchLiveModel.filterByGroup(it, NoOpBooleanHandler.INSTANCE);
        return fd.i_2.a;
    }
}
