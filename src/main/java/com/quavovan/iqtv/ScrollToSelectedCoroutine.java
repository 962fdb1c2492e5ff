/*
 * Applies the selection highlight to one row of the mobile channel list on the main thread,
 * launched by ChannelSelectionCoroutine. It reads the current index from the shared selection
 * LiveData and asks the RecyclerView for the view holder at that adapter position. When one is
 * bound, it passes the item view and the index to the activity's ChannelAdapter. The body finishes
 * in one step with no suspension point.
 */
package com.quavovan.iqtv;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.channels.ChannelAdapter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.quavovan.iqtv.PlayerActivity$selectCorrectChannel$2$1$1$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ScrollToSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecyclerView recyclerView;

    public final MutableLiveData<Integer> selection;

    public final PlayerActivity activity;

    public ScrollToSelectedCoroutine(RecyclerView recyclerView, MutableLiveData<Integer> selection, PlayerActivity playerActivity, Continuation<? super ScrollToSelectedCoroutine> completion) {
        // The 2 is the Function2 arity, and completion is resumed when the body returns.
        super(2, (Continuation) completion);
        this.recyclerView = recyclerView;
        this.selection = selection;
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScrollToSelectedCoroutine(this.recyclerView, this.selection, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        View view;
        ResultKt.throwOnFailure(result);
        Integer position = this.selection.getValue();
        // A null selection is treated as index 0; findViewHolderForAdapterPosition returns null
        // when that row is not laid out, for example if the earlier scrollToPosition has not taken
        // effect yet.
        RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition((position == null ? Integer.valueOf(0) : position).intValue());
        PlayerActivity playerActivity = this.activity;
        MutableLiveData<Integer> selection = this.selection;
        // Without a bound view holder nothing is highlighted and the body just returns; the
        // adapter is called only when an item view exists.
        if (!(viewHolder == null || (view = viewHolder.itemView) == null)) {
            ChannelAdapter channelAdapter = playerActivity.channelsAdapter;
            Integer selectedPosition = selection.getValue();
            int intValue = selectedPosition == null ? 0 : selectedPosition.intValue();
            channelAdapter.updateSelectionAsync(intValue, view, "OnMobleChildSelected");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance for the completion and runs its body with Unit; the scope
        // argument is not used.
        return ((ScrollToSelectedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
