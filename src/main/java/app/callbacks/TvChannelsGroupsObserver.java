package app.callbacks;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.AppStateHolder;

/**
 * When the channel model arrives, observes tvGroups with a handler bound to that model. Its
 * lifetime follows the fragment.
 */
public final class TvChannelsGroupsObserver extends pd.i_2 implements od.l_2 {
    public final TvChannelsFragment fragment;

    public TvChannelsGroupsObserver(TvChannelsFragment tvChannelsFragment) {
        super(1);
        this.fragment = tvChannelsFragment;
    }

    @Override
    public final Object b(Object tvChannelsModel) {
        TvChannelsModel it = (TvChannelsModel) tvChannelsModel;
        StringBuilder sb = new StringBuilder();
        sb.append("items is : ");
        sb.append(it);
        sb.append(" runtimeType ");
        // The value must not be null, since getClass() is called on it.
        sb.append(String.valueOf(it.getClass()));
        System.out.println((Object) sb.toString());
        TvChannelsFragment tvChannelsFragment = this.fragment;
        AppStateHolder groupsViewModel = tvChannelsFragment.groupsViewModel;
        if (groupsViewModel == null) {
            pd.h_2.k("groupsViewModel");
        }
        // Kind 25 only labels this call site, because ObserverDispatcher forwards the same way for
        // every kind.
        groupsViewModel.tvGroups.removeObservers(tvChannelsFragment);
        groupsViewModel.tvGroups.observe(tvChannelsFragment, new ObserverDispatcher(25, new TvGroupsObserver(tvChannelsFragment, it)));
        return fd.i_2.a;
    }
}
