// Stand-in for the shrunk name of kotlin.jvm.functions.Function1: invoke hands on to b.
package od;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
