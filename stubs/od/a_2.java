// Stand-in for the shrunk name of kotlin.jvm.functions.Function0: invoke hands on to h.
package od;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R h();

    @Override
    default R invoke() {
        return h();
    }
}
