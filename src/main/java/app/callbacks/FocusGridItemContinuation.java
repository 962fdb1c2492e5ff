package app.callbacks;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for focusing one grid item. It hands a new Requester for the same grid and index
 * to u6.a_2.T, along with the scope it received.
 */
@jd.e_2(c = "com.quavovan.iqtv.TvChannelsFragment$focusSelectedGridItem$1$1", f = "TvChannelsFragment.kt", l = {}, m = "invokeSuspend")
public final class FocusGridItemContinuation extends jd.g_2 implements od.p_2 {
    public Object scope;
    public final LeanbackVerticalGrid grid;
    public final int index;

    public FocusGridItemContinuation(LeanbackVerticalGrid leanbackVerticalGrid, int i, Continuation<? super FocusGridItemContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.grid = leanbackVerticalGrid;
        this.index = i;
    }

    @Override
    public final Continuation<fd.i_2> a(Object value, Continuation<?> completion) {
        FocusGridItemContinuation focusGridItemContinuation = new FocusGridItemContinuation(this.grid, this.index, (Continuation) completion);
        // k reads this scope. An instance not built through a() keeps it null.
        focusGridItemContinuation.scope = value;
        return (Continuation<fd.i_2>) (Continuation) focusGridItemContinuation;
    }

    @Override
    public final Object m(Object o, Object o1) {
        return ((FocusGridItemContinuation) (Object) a((CoroutineScope) o, (Continuation) o1)).k(fd.i_2.a);
    }

    @Override
    public final Object k(Object p1) {
        u6.a_2.h0(p1);
        u6.a_2.T((CoroutineScope) this.scope, null, new Requester(this.grid, this.index, null), 3);
        return fd.i_2.a;
    }
}
