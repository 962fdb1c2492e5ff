// Stand-in for the shrunk name of kotlinx.coroutines.GlobalScope: its context is GlobalScope's.
package xd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class o0_2 implements CoroutineScope {
    public static final o0_2 o = new o0_2();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
