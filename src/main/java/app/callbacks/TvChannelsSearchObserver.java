/*
 * Links the search text to the group filter in the channel list fragment. It holds one channel
 * model, and on each text change it swaps the groupId observer for a TvChannelsListUpdater that
 * combines the new text with that model.
 */
package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.SearchLiveModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * For each search text, puts a groupId observer that keeps this text and channel set in place of
 * the earlier one. Its lifetime follows the fragment.
 */
public final class TvChannelsSearchObserver extends Lambda implements Function1 {
    public final TvChannelsFragment fragment;
    public final TvChannelsModel channels;

    public TvChannelsSearchObserver(TvChannelsFragment tvChannelsFragment, TvChannelsModel tvChannelsModel) {
        super(1);
        this.fragment = tvChannelsFragment;
        this.channels = tvChannelsModel;
    }

    @Override
    public final Object invoke(Object charSequence) {
        // The text may be null; it is captured as it is.
        CharSequence charSequence2 = (CharSequence) charSequence;
        TvChannelsFragment tvChannelsFragment = this.fragment;
        SearchLiveModel searchLiveModel = tvChannelsFragment.searchLiveModel;
        if (searchLiveModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
        }
        searchLiveModel.groupId.removeObservers(tvChannelsFragment);
        // LiveData sends its latest value to a newly added observer once the fragment is active,
        // so the list is filtered again at once with the current group, not only on the next group
        // change.
        searchLiveModel.groupId.observe(tvChannelsFragment, new ObserverDispatcher(27, new TvChannelsListUpdater(tvChannelsFragment, charSequence2, this.channels)));
        return Unit.INSTANCE;
    }
}
