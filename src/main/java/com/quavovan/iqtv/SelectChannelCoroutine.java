/*
 * A coroutine body that PlayerTvMainFragment.selectCorrectChannel launches on the IO dispatcher
 * when the right panel is shown; it carries the captured list, selection and fragment on to the
 * main thread. create and invoke follow the Kotlin suspend-lambda pattern: invoke builds a fresh
 * instance with create and runs its body at once.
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

/**
 * Does no work of its own. It starts SelectChannelInViewContinuation with the same list, selection
 * and fragment in a scope on the main dispatcher.
 */
@DebugMetadata(
        c = "com.quavovan.iqtv.PlayerTvMainFragment$selectCorrectChannel$2$1$1$1",
        f = "PlayerTvMainFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The right panel's list, passed on unchanged.
    public final RecyclerView view;
    // The shared selection LiveData; it is read later on the main thread, not here.
    public final MutableLiveData<Integer> selection;
    public final PlayerTvMainFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure. The body has no suspension point, so
        // it finishes in one step.
        ResultKt.throwOnFailure(result);
        // Continues on the main thread
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectChannelInViewContinuation(view, selection, fragment, null));
        return Unit.INSTANCE;
    }

    public SelectChannelCoroutine(RecyclerView view, MutableLiveData<Integer> selection, PlayerTvMainFragment fragment,
            Continuation<? super SelectChannelCoroutine> completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.view = view;
        this.selection = selection;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured values into a new instance bound to the given completion; the scope
        // argument is not stored.
        return (Continuation<Unit>) (Continuation) new SelectChannelCoroutine(view, selection, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance's body directly, with Unit as the first result.
        return ((SelectChannelCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
