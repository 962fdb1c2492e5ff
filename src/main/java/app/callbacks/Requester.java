/*
 * Coroutine body launched by FocusGridItemContinuation that gives focus to the grid item at index.
 * It looks up the view holder for that adapter position. findViewHolderForAdapterPosition returns
 * null when the item has no bound view, for example when it is off screen or not yet laid out, and
 * then nothing happens. There is no suspension point, so it finishes in a single pass.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quavovan.iqtv.TvChannelsFragment$focusSelectedGridItem$1$1$1", f = "TvChannelsFragment.kt", l = {}, m = "invokeSuspend")
public final class Requester extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeanbackVerticalGrid grid;
    public final int index;

    public Requester(LeanbackVerticalGrid leanbackVerticalGrid, int i, Continuation<? super Requester> continuation) {
        super(2, (Continuation) continuation);
        this.grid = leanbackVerticalGrid;
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored, because invokeSuspend needs no scope.
        return (Continuation<Unit>) (Continuation) new Requester(this.grid, this.index, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh instance and runs it at once with Unit as the resume result.
        return ((Requester) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        View view;
        ResultKt.throwOnFailure(p1);
        // An index outside the adapter range also yields null, which takes the same no-op path.
        RecyclerView.ViewHolder viewHolder = this.grid.findViewHolderForAdapterPosition(this.index);
        if (!(viewHolder == null || (view = viewHolder.itemView) == null)) {
            // The Boolean result of requestFocus is ignored, so a view that refuses focus fails
            // silently.
            view.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
