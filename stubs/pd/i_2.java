// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda: hands on to it.
package pd;

// Raw, like its users' raw od.l_2/p_2/a_2: a Java class may not inherit Function both raw and as Function<Object>.
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
