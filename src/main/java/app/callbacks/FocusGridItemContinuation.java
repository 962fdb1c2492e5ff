/*
 * Moves focus to one item of a LeanbackVerticalGrid through two coroutine steps. invoke builds a
 * fresh instance through create, which stores the received scope, and then runs invokeSuspend.
 * invokeSuspend launches a Requester for the same grid and index in that scope. Requester does the
 * view-holder lookup and the requestFocus call. This body has no suspension point, so it returns
 * Unit at once without waiting for the child coroutine.
 */
package app.callbacks;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body for focusing one grid item. It hands a new Requester for the same grid and index
 * to BuildersKt.launch, along with the scope it received.
 */
@DebugMetadata(c = "com.quavovan.iqtv.TvChannelsFragment$focusSelectedGridItem$1$1", f = "TvChannelsFragment.kt", l = {}, m = "invokeSuspend")
public final class FocusGridItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only in create, and later cast to CoroutineScope in invokeSuspend.
    public Object scope;
    public final LeanbackVerticalGrid grid;
    // Adapter position that is passed on unchanged to Requester.
    public final int index;

    public FocusGridItemContinuation(LeanbackVerticalGrid leanbackVerticalGrid, int i, Continuation<? super FocusGridItemContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.grid = leanbackVerticalGrid;
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets its own instance with the same grid and index, so concurrent calls share
        // no scope field.
        FocusGridItemContinuation focusGridItemContinuation = new FocusGridItemContinuation(this.grid, this.index, (Continuation) completion);
        // invokeSuspend reads this scope. An instance not built through create() keeps it null.
        focusGridItemContinuation.scope = value;
        return (Continuation<Unit>) (Continuation) focusGridItemContinuation;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FocusGridItemContinuation) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(p1);
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // child right away. The returned Job is not kept, so the child cannot be cancelled from
        // here.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Requester(this.grid, this.index, null));
        return Unit.INSTANCE;
    }
}
