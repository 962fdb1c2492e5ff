/*
 * Runs when a new channel model arrives for the channel list fragment and rebinds the TV groups
 * observer to that model. Removing first leaves a single observer on tvGroups, and the new one, of
 * kind 25, captures the model just received.
 */
package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.AppStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvChannelsGroupsObserver extends Lambda implements Function1 {
    public final TvChannelsFragment fragment;

    public TvChannelsGroupsObserver(TvChannelsFragment tvChannelsFragment) {
        super(1);
        this.fragment = tvChannelsFragment;
    }

    @Override
    public final Object invoke(Object tvChannelsModel) {
        TvChannelsModel it = (TvChannelsModel) tvChannelsModel;
        // Logs the model and its runtime class on each delivery.
        StringBuilder sb = new StringBuilder();
        sb.append("items is : ");
        sb.append(it);
        sb.append(" runtimeType ");
        sb.append(String.valueOf(it.getClass()));
        System.out.println((Object) sb.toString());
        TvChannelsFragment tvChannelsFragment = this.fragment;
        AppStateHolder groupsViewModel = tvChannelsFragment.groupsViewModel;
        if (groupsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsViewModel");
        }
        // removeObservers clears every observer the fragment owns on tvGroups, not only one added
        // here.
        groupsViewModel.tvGroups.removeObservers(tvChannelsFragment);
        groupsViewModel.tvGroups.observe(tvChannelsFragment, new ObserverDispatcher(25, new TvGroupsObserver(tvChannelsFragment, it)));
        return Unit.INSTANCE;
    }
}
