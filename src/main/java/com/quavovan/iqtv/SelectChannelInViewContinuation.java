/*
 * Runs on the main thread after SelectChannelCoroutine and tells the fragment's channel adapter
 * which list row is selected. It looks up the view holder for the selected position, treating null
 * as row 0. Only when that row currently has a view does it pass the position, the row's view and
 * a fixed label to updateSelectionAsync. If the row has no view, the body returns without any
 * effect.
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
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.quavovan.iqtv.PlayerTvMainFragment$selectCorrectChannel$2$1$1$1$1",
        f = "PlayerTvMainFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectChannelInViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The list, selection LiveData and fragment captured by SelectChannelCoroutine, passed here
    // unchanged.
    public final RecyclerView view;
    public final MutableLiveData<Integer> selection;
    public final PlayerTvMainFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. Otherwise the body runs to its end in one step, as
        // it never suspends.
        ResultKt.throwOnFailure(result);
        Integer selected = selection.getValue();
        // findViewHolderForAdapterPosition returns null when that row has no laid-out view, for
        // example when it is off screen, and the update is then skipped.
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(selected == null ? 0 : selected);
        View itemView = holder != null ? holder.itemView : null;
        if (itemView != null) {
            PlayerTvMainFragment owner = this.fragment;
            // channelsAdapter is read only after a row view is found, so an unset adapter fails
            // only in that case.
            ChannelAdapter adapter = owner.channelsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
                throw null;
            } else {
                // The selection is read a second time here. The position passed is this newer
                // value, not the one used to find the view; null is row 0 here too.
                Object value = selection.getValue();
                int position = value == null ? 0 : ((Number) value).intValue();

                Intrinsics.checkNotNullExpressionValue(itemView, "adapter.itemView");
                // The label string goes to the adapter unchanged.
                adapter.updateSelectionAsync(position, itemView, "OnMobleChildSelected");
            }
        }
        return Unit.INSTANCE;
    }

    public SelectChannelInViewContinuation(RecyclerView view, MutableLiveData<Integer> selection, PlayerTvMainFragment fragment,
            Continuation<? super SelectChannelInViewContinuation> completion) {
        // Arity 2 matches Function2; the completion continuation receives the result when the body
        // ends.
        super(2, (Continuation) completion);
        this.view = view;
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured values into a new instance bound to the given completion; the scope
        // argument is not stored.
        return (Continuation<Unit>) (Continuation) new SelectChannelInViewContinuation(view, selection, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance's body directly, with Unit as the first result.
        return ((SelectChannelInViewContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
