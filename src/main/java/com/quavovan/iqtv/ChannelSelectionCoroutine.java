/*
 * Runs as a coroutine body on the IO dispatcher, started by the mobile branch of
 * PlayerActivity.selectCorrectChannel. Its only work is to launch ScrollToSelectedCoroutine in a
 * new main-dispatcher scope, passing on the same list, selection LiveData and activity, and then
 * to return Unit at once. The create and invoke pair lets the coroutine machinery build a fresh
 * instance for a start and run its body, which has no suspension point.
 */
package com.quavovan.iqtv;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.quavovan.iqtv.PlayerActivity$selectCorrectChannel$2$1$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChannelSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecyclerView recyclerView;

    public final MutableLiveData<Integer> selection;

    public final PlayerActivity activity;

    public ChannelSelectionCoroutine(RecyclerView recyclerView, MutableLiveData<Integer> selection, PlayerActivity playerActivity, Continuation<? super ChannelSelectionCoroutine> completion) {
        // The 2 is the arity of the Function2 this lambda implements, and completion is the
        // continuation resumed when the body returns.
        super(2, (Continuation) completion);
        this.recyclerView = recyclerView;
        this.selection = selection;
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance carries the same three captured references and is bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new ChannelSelectionCoroutine(this.recyclerView, this.selection, this.activity, (Continuation) completion);
    }

    // Highlights the selected item on the main thread
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // Launched in a new scope on the main dispatcher. This step does not wait for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToSelectedCoroutine(this.recyclerView, this.selection, this.activity, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is only cast and never read, and the body runs straight away with
        // Unit as its resume value.
        return ((ChannelSelectionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
