package com.quavovan.iqtv;

import android.view.View;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.channels.ChannelAdapter;

import od.p_2;

import xd.z_2;

/**
 * Highlights the selected row of the mobile list through the channel adapter.
 */
@jd.e_2(c = "com.quavovan.iqtv.PlayerActivity$selectCorrectChannel$2$1$1$1$1", f = "PlayerActivity.kt", l = {}, m = "invokeSuspend")
public final class ScrollToSelectedCoroutine extends jd.g_2 implements p_2 {

    public final RecyclerView $this_apply;

    public final e0_2<Integer> $selection;

    public final PlayerActivity this$0;

    public ScrollToSelectedCoroutine(RecyclerView recyclerView, e0_2<Integer> selection, PlayerActivity playerActivity, hd.d<? super ScrollToSelectedCoroutine> completion) {
        super(2, (hd.d) completion);
        this.$this_apply = recyclerView;
        this.$selection = selection;
        this.this$0 = playerActivity;
    }

    @Override
    public final hd.d<fd.i_2> a(Object obj, hd.d<?> completion) {
        return (hd.d<fd.i_2>) (hd.d) new ScrollToSelectedCoroutine(this.$this_apply, this.$selection, this.this$0, (hd.d) completion);
    }

    @Override
    public final Object k(Object result) {
        View view;
        u6.a_2.h0(result);
        // The selection is read at run time, so a change made after scheduling is honored. A null
        // value looks up row 0.
        Integer position = this.$selection.getValue();
        RecyclerView.ViewHolder viewHolder = this.$this_apply.F((position == null ? Integer.valueOf(0) : position).intValue());
        PlayerActivity playerActivity = this.this$0;
        e0_2<Integer> selection = this.$selection;
        // When the row has no view holder or item view, nothing is highlighted.
        if (!(viewHolder == null || (view = viewHolder.itemView) == null)) {
            // Requires channelsAdapter to have been assigned before this runs.
            ChannelAdapter channelAdapter = playerActivity.channelsAdapter;
            Integer selectedPosition = selection.getValue();
            int intValue = selectedPosition.intValue();
            channelAdapter.updateSelectionAsync(intValue, view, "OnMobleChildSelected");
        }
        return fd.i_2.a;
    }

    @Override
    public final Object m(Object obj, Object completion) {
        return ((ScrollToSelectedCoroutine) (Object) a((z_2) obj, (hd.d) completion)).k(fd.i_2.a);
    }
}
