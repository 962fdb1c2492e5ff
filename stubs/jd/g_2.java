// Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda: k is invokeSuspend, a is create.
package jd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

// Built as SuspendLambda is (ContinuationImpl + FunctionBase arity + SuspendFunction), but with FunctionBase raw:
// its users implement od.p_2 raw, and Java may not inherit Function both raw and as Function<Object>.
public abstract class g_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public g_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Object k(Object result);

    public abstract Continuation<?> a(Object value, Continuation<?> completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }
}
