// Stand-in for the shrunk name of kotlin.jvm.internal.Ref.IntRef (final in kotlin): the int it holds.
package pd;

public final class p_2 {
    public int o;
}
