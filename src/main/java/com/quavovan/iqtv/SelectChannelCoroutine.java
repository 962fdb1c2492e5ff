package com.quavovan.iqtv;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import threadcontext.j_2;

import od.p_2;

import xd.g0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Does no work of its own. It starts SelectChannelInViewContinuation with the same list, selection
 * and fragment in a scope built from j_2.a.
 */
@jd.e_2(
        c = "com.quavovan.iqtv.PlayerTvMainFragment$selectCorrectChannel$2$1$1$1",
        f = "PlayerTvMainFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SelectChannelCoroutine extends jd.g_2 implements p_2 {
    public final RecyclerView view;
    public final MutableLiveData<Integer> selection;
    public final PlayerTvMainFragment fragment;

    @Override
    public final Object k(Object result) {
        u6.a_2.h0(result);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = g0_2.a;
        // Continues on the main thread
        u6.a_2.T(u6.a_2.h(j_2.a), null, new SelectChannelInViewContinuation(view, selection, fragment, null), 3);
        return fd.i_2.a;
    }

    public SelectChannelCoroutine(RecyclerView view, MutableLiveData<Integer> selection, PlayerTvMainFragment fragment,
            Continuation<? super SelectChannelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.view = view;
        this.selection = selection;
        this.fragment = fragment;
    }

    // Each start builds a fresh copy with its own completion.
    @Override
    public final Continuation<fd.i_2> a(Object value, Continuation<?> completion) {
        return (Continuation<fd.i_2>) (Continuation) new SelectChannelCoroutine(view, selection, fragment, (Continuation) completion);
    }

    @Override
    public final Object m(Object scope, Object completion) {
        return ((SelectChannelCoroutine) (Object) this.a((CoroutineScope) scope, (Continuation) completion)).k(fd.i_2.a);
    }
}
