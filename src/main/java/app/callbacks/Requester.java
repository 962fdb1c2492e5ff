package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Focuses the grid item at index. If the grid has no view holder for that index, or the holder has
 * no view, nothing happens and nothing is retried.
 */
@jd.e_2(c = "com.quavovan.iqtv.TvChannelsFragment$focusSelectedGridItem$1$1$1", f = "TvChannelsFragment.kt", l = {}, m = "invokeSuspend")
public final class Requester extends jd.g_2 implements od.p_2 {
    public final LeanbackVerticalGrid grid;
    public final int index;

    public Requester(LeanbackVerticalGrid leanbackVerticalGrid, int i, Continuation<? super Requester> continuation) {
        super(2, (Continuation) continuation);
        this.grid = leanbackVerticalGrid;
        this.index = i;
    }

    @Override
    public final Continuation<fd.i_2> a(Object value, Continuation<?> completion) {
        return (Continuation<fd.i_2>) (Continuation) new Requester(this.grid, this.index, (Continuation) completion);
    }

    @Override
    public final Object m(Object o, Object o1) {
        return ((Requester) (Object) a((CoroutineScope) o, (Continuation) o1)).k(fd.i_2.a);
    }

    @Override
    public final Object k(Object p1) {
        View view;
        u6.a_2.h0(p1);
        RecyclerView.ViewHolder viewHolder = this.grid.findViewHolderForAdapterPosition(this.index);
        if (!(viewHolder == null || (view = viewHolder.itemView) == null)) {
            view.requestFocus();
        }
        return fd.i_2.a;
    }
}
