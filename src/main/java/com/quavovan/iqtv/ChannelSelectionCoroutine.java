package com.quavovan.iqtv;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import threadcontext.j_2;

import od.p_2;

import xd.g0_2;
import xd.z_2;

/**
 * Step that hands the mobile-list highlight to ScrollToSelectedCoroutine.
 */
@jd.e_2(c = "com.quavovan.iqtv.PlayerActivity$selectCorrectChannel$2$1$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ChannelSelectionCoroutine extends jd.g_2 implements p_2 {

    // Holds the list, the selection LiveData and the activity so the next step can read the
    // selection when it runs.
    public final RecyclerView $this_apply;

    public final e0_2<Integer> $selection;

    public final PlayerActivity this$0;

    public ChannelSelectionCoroutine(RecyclerView recyclerView, e0_2<Integer> selection, PlayerActivity playerActivity, hd.d<? super ChannelSelectionCoroutine> completion) {
        super(2, (hd.d) completion);
        this.$this_apply = recyclerView;
        this.$selection = selection;
        this.this$0 = playerActivity;
    }

    @Override
    public final hd.d<fd.i_2> a(Object obj, hd.d<?> completion) {
        return (hd.d<fd.i_2>) (hd.d) new ChannelSelectionCoroutine(this.$this_apply, this.$selection, this.this$0, (hd.d) completion);
    }

    // Highlights the selected item on the main thread
    @Override
    public final Object k(Object result) {
        u6.a_2.h0(result);
        de.c_2 defaultDispatcher = g0_2.a;
        // Launched in a new scope on j_2.a's dispatcher. This step does not wait for it.
        u6.a_2.T(u6.a_2.h(j_2.a), null, new ScrollToSelectedCoroutine(this.$this_apply, this.$selection, this.this$0, null), 3);
        return fd.i_2.a;
    }

    @Override
    public final Object m(Object obj, Object completion) {
        // Creates a new instance and runs its body with a unit result.
        return ((ChannelSelectionCoroutine) (Object) a((z_2) obj, (hd.d) completion)).k(fd.i_2.a);
    }
}
