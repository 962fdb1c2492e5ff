package com.quavovan.iqtv;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import threadcontext.j_2;

import od.p_2;

import xd.g0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Step that hands the mobile-list highlight to ScrollToSelectedCoroutine.
 */
@jd.e_2(c = "com.quavovan.iqtv.PlayerActivity$selectCorrectChannel$2$1$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChannelSelectionCoroutine extends jd.g_2 implements p_2 {

    // Holds the list, the selection LiveData and the activity so the next step can read the
    // selection when it runs.
    public final RecyclerView $this_apply;

    public final MutableLiveData<Integer> $selection;

    public final PlayerActivity this$0;

    public ChannelSelectionCoroutine(RecyclerView recyclerView, MutableLiveData<Integer> selection, PlayerActivity playerActivity, Continuation<? super ChannelSelectionCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$this_apply = recyclerView;
        this.$selection = selection;
        this.this$0 = playerActivity;
    }

    @Override
    public final Continuation<fd.i_2> a(Object obj, Continuation<?> completion) {
        return (Continuation<fd.i_2>) (Continuation) new ChannelSelectionCoroutine(this.$this_apply, this.$selection, this.this$0, (Continuation) completion);
    }

    // Highlights the selected item on the main thread
    @Override
    public final Object k(Object result) {
        u6.a_2.h0(result);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = g0_2.a;
        // Launched in a new scope on j_2.a's dispatcher. This step does not wait for it.
        u6.a_2.T(u6.a_2.h(j_2.a), null, new ScrollToSelectedCoroutine(this.$this_apply, this.$selection, this.this$0, null), 3);
        return fd.i_2.a;
    }

    @Override
    public final Object m(Object obj, Object completion) {
        // Creates a new instance and runs its body with a unit result.
        return ((ChannelSelectionCoroutine) (Object) a((CoroutineScope) obj, (Continuation) completion)).k(fd.i_2.a);
    }
}
