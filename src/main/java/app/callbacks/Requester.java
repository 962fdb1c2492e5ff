package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

/**
 * Focuses the grid item at index. If the grid has no view holder for that index, or the holder has
 * no view, nothing happens and nothing is retried.
 */
@jd.e_2(c = "com.quavovan.iqtv.TvChannelsFragment$focusSelectedGridItem$1$1$1", f = "TvChannelsFragment.kt", l = {}, m = "invokeSuspend")
public final class Requester extends jd.g_2 implements od.p_2 {
    public final LeanbackVerticalGrid grid;
    public final int index;

    public Requester(LeanbackVerticalGrid leanbackVerticalGrid, int i, hd.d<? super Requester> continuation) {
        super(2, (hd.d) continuation);
        this.grid = leanbackVerticalGrid;
        this.index = i;
    }

    @Override
    public final hd.d<fd.i_2> a(Object value, hd.d<?> completion) {
        return (hd.d<fd.i_2>) (hd.d) new Requester(this.grid, this.index, (hd.d) completion);
    }

    @Override
    public final Object m(Object o, Object o1) {
        return ((Requester) (Object) a((xd.z_2) o, (hd.d) o1)).k(fd.i_2.a);
    }

    @Override
    public final Object k(Object p1) {
        View view;
        u6.a_2.h0(p1);
        RecyclerView.b0_2 viewHolder = this.grid.F(this.index);
        if (!(viewHolder == null || (view = viewHolder.a) == null)) {
            view.requestFocus();
        }
        return fd.i_2.a;
    }
}
