/*
 * Drives PlayerActivity's channel lists from the shared view models. invoke re-observes the group
 * id for each text. showGroup filters the channels and rebuilds the one adapter both lists share,
 * and select publishes the channel at the observed position. Observers are removed before each new
 * one is added, so only the newest text and the newest list are acted on.
 */
package com.quavovan.iqtv;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.List;

import app.callbacks.PlayerChannelClickHandler;
import app.channels.ChannelAdapter;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SaveLastIdTask;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * PlayerActivity's twin of SearchResultObserver, ChannelGridSetup and ChannelListUpdater. For each
 * search text it observes the group; for each group it shows the channels of that group whose name
 * holds the text in the grid and the touch list, and follows the selection in that list: the
 * selected channel (VideoPlayerFragment plays it), its id saved as the last one, and the count.
 */
public final class PlayerSearchResultObserver implements Function1<CharSequence, Unit> {
    public final PlayerActivity activity;
    public final TvChannelsModel channels;

    public PlayerSearchResultObserver(PlayerActivity activity, TvChannelsModel channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public Unit invoke(CharSequence text) {
        activity.searchLiveModel.searchResults.removeObservers(activity);
        // searchResults is SearchLiveModel's groupId under another name; its current value arrives
        // at once, so the lists are built right away.
        activity.searchLiveModel.searchResults.observe(activity, group -> showGroup(text, group));
        return Unit.INSTANCE;
    }

    private void showGroup(CharSequence text, Integer group) {
        List<TvChannelsModel.TvChannelsModelItem> shown =
                TvChannelsViewModel.filterByName(text, TvChannelsViewModel.filterByGroup(group, channels));
        SelectedTvViewModel selected = activity.selectedTvviewModel;
        selected.selection.removeObservers(activity);
        // select reads the list built in this call; the current position is delivered at once if
        // one is set.
        selected.selection.observe(activity, position -> select(shown, position));

        Integer position = selected.selection.getValue();
        // A null position highlights row 0.
        ChannelAdapter adapter = new ChannelAdapter(new PlayerChannelClickHandler(activity),
                position == null ? 0 : position, null, null, true, 28);
        activity.channelsAdapter = adapter;
        adapter.submitList(shown);
        activity.channelsGrid.setAdapter(adapter);
        RecyclerView list = activity.binding.mobileChannelsList;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    private void select(List<TvChannelsModel.TvChannelsModelItem> shown, Integer position) {
        // position must lie between 0 and shown.size() - 1.
        TvChannelsModel.TvChannelsModelItem channel = shown.get(position);
        activity.selectedTvviewModel.selectedChannel.setValue(channel);
        CodeViewModel codeViewModel = activity.codeViewModel;
        // The id is saved on an IO coroutine in codeViewModel's scope, off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(codeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveLastIdTask(codeViewModel, String.valueOf(channel.getId()), null));
        // The count is of the filtered list, not of all channels: for example 2 when the group and
        // the text leave two channels.
        activity.selectedTvviewModel.channelCount.setValue(shown.size());
        activity.binding.channelNumberBar.channelNumberTitle.setText(String.valueOf(shown.size()));
    }
}
