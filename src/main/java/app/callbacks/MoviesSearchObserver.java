/*
 * Receives a group index and asks searchLiveModel to filter by that group, passing
 * NoOpBooleanHandler so the Boolean result is dropped. The index is passed unchanged, including
 * null. An uninitialized searchLiveModel throws before any filtering.
 */
package app.callbacks;

import app.viewmodels.SearchLiveModel;

import com.quavovan.iqtv.MoviesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoviesSearchObserver extends Lambda implements Function1 {
    public final MoviesFragment fragment;

    public MoviesSearchObserver(MoviesFragment moviesFragment) {
        super(1);
        this.fragment = moviesFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Integer it = (Integer) p0;
        SearchLiveModel searchLiveModel = fragment.searchLiveModel;
        if (searchLiveModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
            throw null;
        }
        searchLiveModel.filterByGroup(it, NoOpBooleanHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
