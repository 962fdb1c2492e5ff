/*
 * Handles each new selected position for the one filtered channel list captured at construction.
 * When the stored channel is non-null, it launches SaveLastIdTask with the id as text on the IO
 * dispatcher in CodeViewModel's viewModelScope. It then sets channelCount and the
 * channelNumberTitle text to that list's size, so the shown count reflects the filtered list
 * rather than the full channel set. Every fragment field read here is lateinit and throws if it is
 * not yet assigned.
 */
package com.quavovan.iqtv;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.List;

import app.binding.PlayerScreenBinding;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SaveLastIdTask;
import app.viewmodels.SelectedTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Reacts to a new selected position in channels. It selects that channel, saves its id, then
 * publishes the list size as the channel count.
 */
public final class ChannelListUpdater extends Lambda implements Function1 {
    public final PlayerTvMainFragment fragment;
    /**
     * Positions index into this list, and its size is the count that gets published.
     */
    public final List<TvChannelsModel.TvChannelsModelItem> channels;

    public ChannelListUpdater(PlayerTvMainFragment playerTvMainFragment, List<TvChannelsModel.TvChannelsModelItem> list) {
        super(1);
        this.fragment = playerTvMainFragment;
        this.channels = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position must be a non-null index into channels. A null or out-of-range value makes
        // intValue or get throw.
        Integer num = (Integer) obj;
        SelectedTvViewModel selectedTvViewModel = this.fragment.selectedTvviewModel;
        if (selectedTvViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        MutableLiveData<TvChannelsModel.TvChannelsModelItem> mutableLiveData = selectedTvViewModel.selectedChannel;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // For example, position 2 on a list of 5 stores the third item; like any
        // MutableLiveData.setValue, this must be called on the main thread.
        mutableLiveData.setValue(this.channels.get(num.intValue()));
        SelectedTvViewModel selectedTvViewModel2 = this.fragment.selectedTvviewModel;
        if (selectedTvViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        // The save is skipped when the stored item is null.
        if (selectedTvViewModel2.selectedChannel.getValue() != null) {
            PlayerTvMainFragment playerTvMainFragment = this.fragment;
            CodeViewModel codeViewModel2 = playerTvMainFragment.codeViewModel;
            if (codeViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
                throw null;
            }
            SelectedTvViewModel selectedTvViewModel3 = playerTvMainFragment.selectedTvviewModel;
            if (selectedTvViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                throw null;
            }
            TvChannelsModel.TvChannelsModelItem value = selectedTvViewModel3.selectedChannel.getValue();
            Intrinsics.checkNotNull(value);
            // The id is turned into text, so id 42 becomes "42", and passed as lastID.
            String valueOf = String.valueOf(value.getId());
            Intrinsics.checkNotNullParameter(valueOf, "lastID");
            // Stores the selected channel id in the background
            BuildersKt.launch(ViewModelKt.getViewModelScope(codeViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveLastIdTask(codeViewModel2, valueOf, null));
        }
        // This is the size of the filtered list, so 12 matches out of 300 channels gives 12.
        int size = this.channels.size();
        SelectedTvViewModel selectedTvViewModel4 = this.fragment.selectedTvviewModel;
        if (selectedTvViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        selectedTvViewModel4.channelCount.setValue(Integer.valueOf(size));
        PlayerScreenBinding playerBinding = this.fragment.binding;
        // If the binding is unset, this throws after selectedChannel and channelCount have already
        // been updated.
        if (playerBinding != null) {
            playerBinding.includedBinding.channelNumberTitle.setText(String.valueOf(size));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
