/*
 * Rebuilds the channel list each time a group number arrives, narrowing the captured channel model
 * first by that group and then by the captured search text. The filtered list feeds two consumers:
 * a fresh ChannelListUpdater registered on selectedPosition, and a fresh ChannelAdapter. That one
 * adapter is stored on the fragment as channelsAdapter and attached to both the leanback vertical
 * grid and the binding's channels RecyclerView. SearchResultObserver creates a new instance for
 * each search text and registers it on searchResults.
 */
package com.quavovan.iqtv;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerScreenBinding;
import app.callbacks.ChannelClickLambda;
import app.callbacks.ObserverDispatcher;

import com.quavovan.iqtv.models.TvChannelsModel;

import app.channels.ChannelAdapter;

import java.util.List;

import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.ListenerAdapter;

public final class ChannelGridSetup extends Lambda implements Function1 {
    public final PlayerTvMainFragment fragment;
    /**
     * Fixed at construction; every call filters by this same text, so a new search needs a new
     * instance.
     */
    public final CharSequence searchText;
    /**
     * Unfiltered source that each call narrows again from scratch.
     */
    public final TvChannelsModel channelsModel;

    public ChannelGridSetup(PlayerTvMainFragment playerTvMainFragment, CharSequence charSequence, TvChannelsModel tvChannelsModel) {
        super(1);
        this.fragment = playerTvMainFragment;
        this.searchText = charSequence;
        this.channelsModel = tvChannelsModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The group is passed unchanged to filterByGroup.
        Integer group = (Integer) obj;
        // Each lateinit fragment field is checked before use and throws
        // UninitializedPropertyAccessException if unset, so this must run only after the fragment
        // has assigned its view models, grid and binding.
        if (this.fragment.tvChannelsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
            throw null;
        }
        CharSequence charSequence = this.searchText;
        TvChannelsModel tvChannelsModel = this.channelsModel;
        Intrinsics.checkNotNullExpressionValue(tvChannelsModel, "channels");
        // The group filter runs first and the name filter works on its result; for example, group
        // 3 with text "new" keeps only the group-3 channels that also pass filterByName.
        List filterByName = TvChannelsViewModel.filterByName(charSequence, TvChannelsViewModel.filterByGroup(group, tvChannelsModel));
        SelectedTvViewModel selectedTvViewModel = this.fragment.selectedTvviewModel;
        if (selectedTvViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        // The updater holds this filtered list, so selected positions are read as indexes into it;
        // the updater of an earlier list goes.
        selectedTvViewModel.selectedPosition.removeObservers(this.fragment);
        selectedTvViewModel.selectedPosition.observe(this.fragment, new ObserverDispatcher(21, new ChannelListUpdater(this.fragment, filterByName)));

        PlayerTvMainFragment fragment = this.fragment;
        ChannelClickLambda clickListener = new ChannelClickLambda(fragment);
        SelectedTvViewModel selectedTvViewModel2 = fragment.selectedTvviewModel;
        if (selectedTvViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        Integer position = selectedTvViewModel2.selectedPosition.getValue();
        // With no position selected yet, the adapter starts at index 0.
        int selected = position == null ? 0 : position.intValue();
        ChannelAdapter adapter = new ChannelAdapter(clickListener, selected, null, null, true, 28);
        // A new adapter is built on every call and replaces any earlier one held by the fragment.
        fragment.channelsAdapter = adapter;
        adapter.submitList(filterByName);
        VerticalGridView gridView = fragment.mVerticalGridView;
        if (gridView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVerticalGridView");
            throw null;
        }
        ChannelAdapter channelsAdapter = fragment.channelsAdapter;
        if (channelsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
            throw null;
        }
        // The grid keeps its own (vertical) leanback layout manager, which moves the selection.
        gridView.setAdapter(channelsAdapter);
        // setHasFixedSize tells the grid that adapter changes do not alter its own size, and up to
        // 60 off-screen item views are kept for reuse without rebinding.
        gridView.setHasFixedSize(true);
        gridView.setItemViewCacheSize(60);
        BaseGridView baseGridView = fragment.mVerticalGridView;
        if (baseGridView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVerticalGridView");
            throw null;
        }
        // Child-selection events from the grid are routed to a ListenerAdapter bound to the
        // fragment.
        baseGridView.setOnChildSelectedListener(new ListenerAdapter(9, fragment));
        PlayerScreenBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.channelsRecyclerView;
        recyclerView.getContext();
        // The second list gets a new vertical LinearLayoutManager on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ChannelAdapter channelsAdapter2 = fragment.channelsAdapter;
        if (channelsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
            throw null;
        }
        // Both views now share one adapter instance, so the list submitted above shows in both.
        recyclerView.setAdapter(channelsAdapter2);
        return Unit.INSTANCE;
    }
}
