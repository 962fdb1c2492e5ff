/*
 * Reacts to each new search text by replacing the fragment's observers on searchResults with one
 * that builds the channel grid for that text and the captured channel model. Removing before
 * observing keeps a single grid builder live, so an older text cannot rebuild the grid later.
 */
package com.quavovan.iqtv;

import app.callbacks.ObserverDispatcher;

import com.quavovan.iqtv.models.TvChannelsModel;

import app.viewmodels.SearchLiveModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultObserver extends Lambda implements Function1 {
    public final PlayerTvMainFragment fragment;
    public final TvChannelsModel channelsModel;

    public SearchResultObserver(PlayerTvMainFragment playerTvMainFragment, TvChannelsModel tvChannelsModel) {
        super(1);
        this.fragment = playerTvMainFragment;
        this.channelsModel = tvChannelsModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        SearchLiveModel searchLiveModel = this.fragment.searchLiveModel;
        if (searchLiveModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
            throw null;
        }
        // removeObservers drops every observer this fragment owns on searchResults, not only
        // earlier grid builders.
        searchLiveModel.searchResults.removeObservers(this.fragment);
        searchLiveModel.searchResults.observe(this.fragment, new ObserverDispatcher(20, new ChannelGridSetup(this.fragment, charSequence, this.channelsModel)));
        return Unit.INSTANCE;
    }
}
